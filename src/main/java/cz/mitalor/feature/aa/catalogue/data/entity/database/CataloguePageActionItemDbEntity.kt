/*
 * Room row for a page action: a required discriminant, URL, timestamp and parent page id.
 */
package cz.mitalor.feature.aa.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CataloguePageActionItemDbEntity(
        val discriminant: String,
        val url: String,
        val contentPageEntityId: Long,
        val timestamp: Long
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
