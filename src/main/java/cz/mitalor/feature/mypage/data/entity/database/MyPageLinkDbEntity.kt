/*
 * Room row storing a titled link for a locale.
 */
package cz.mitalor.feature.mypage.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MyPageLinkDbEntity(
    val locale: String,
    val title: String,
    val url: String,
    val timestamp: Long
) {
    /**
     * It starts at 0 so Room generates the id on insert; it is declared outside the constructor,
     * so equals ignores it.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0L
}
