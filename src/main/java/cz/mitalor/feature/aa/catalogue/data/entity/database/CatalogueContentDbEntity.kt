/*
 * Room row for a catalogue's content: its code, title, timestamp and validity range.
 */
package cz.mitalor.feature.aa.catalogue.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class CatalogueContentDbEntity(
        val timestamp: Long?,
        val catalogueCode: String,
        val title: String?,
        val validFrom: DateTime?,
        val validTo: DateTime?
) {
    /**
     * Outside the constructor, so equals and copy ignore it; 0 means Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
