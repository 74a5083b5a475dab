/*
 * Room row pairing an optional item code with a page row id.
 */
package cz.mitalor.feature.aa.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatalogueContentPageItemDbEntity(
        val itemCode: String?,
        val contentPageEntityId: Long
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
