/*
 * Room table keeping one sticky-banner row per locale, its primary key; only text may be null.
 */
package cz.mitalor.app.data.entity.database.aa

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StickyBannerDbEntity(
    @PrimaryKey val locale: String,
    val show: Boolean,
    val header: String,
    val text: String?,
    val button: String,
)
