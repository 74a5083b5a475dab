/*
 * Room table listing concept codes by locale, allowing several rows per locale.
 */
package cz.mitalor.app.data.entity.database.aa

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WeRecommendConceptDbEntity(
    val locale: String,
    val conceptCode: String,
) {
    /**
     * Left at 0 so Room generates it on insert; being outside the constructor, it is not part of
     * equals.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
