/*
 * Room row for one catalogue page: optional index and URL, a multiple-action flag and a parent id.
 */
package cz.mitalor.feature.aa.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatalogueContentPageDbEntity(
        val pageIndex: Int?,
        val url: String?,
        val hasMultipleAction: Boolean,
        val contentEntityId: Long
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
