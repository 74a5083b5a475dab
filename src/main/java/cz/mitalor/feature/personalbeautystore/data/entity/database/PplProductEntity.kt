/*
 * Room row tying a concept and product code to a listName; identical rows can coexist.
 */
package cz.mitalor.feature.personalbeautystore.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PplProductEntity(
    val conceptCode: String,
    val productCode: String,
    val listName: String,
) {

    /**
     * Left at 0 so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
