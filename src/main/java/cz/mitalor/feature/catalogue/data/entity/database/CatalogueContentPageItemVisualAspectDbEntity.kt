/*
 * Room row for one visual aspect string, tied to its item row by contentPageItemEntityId.
 */
package cz.mitalor.feature.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatalogueContentPageItemVisualAspectDbEntity(
    val visualAspect: String,
    val contentPageItemEntityId: Long,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
