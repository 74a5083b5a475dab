/*
 * Room row for one page item; contentPageEntityId holds the generated id of the page row that owns
 * it.
 */
package cz.mitalor.feature.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatalogueContentPageItemDbEntity(
    val itemCode: String?,
    val contentPageEntityId: Long,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
