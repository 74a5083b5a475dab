/*
 * Room row for one catalogue page, linked to its catalogue only by the contentEntityId value.
 */
package cz.mitalor.feature.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatalogueContentPageDbEntity(
    val pageIndex: Int?,
    val url: String?,
    val contentEntityId: Long
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
