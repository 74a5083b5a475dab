/*
 * Room row for one stored catalogue; each page row stores this row's generated id as
 * contentEntityId.
 */
package cz.mitalor.feature.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CatalogueContentDbEntity(
    val timestamp: Long?,
    val catalogueCode: String,
    val title: String?
) {
    /**
     * Left at 0 so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
