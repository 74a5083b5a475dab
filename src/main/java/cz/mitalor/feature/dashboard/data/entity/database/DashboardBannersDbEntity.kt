/*
 * Room table row for one dashboard banner. The nested link and image fields are flattened into
 * nullable columns, keyed by banner id and tagged with locale and timestamp.
 */
package cz.mitalor.feature.dashboard.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DashboardBannersDbEntity(
    @PrimaryKey val frontPageBannerId: String,
    val locale: String,
    val headline: String?,
    val linkUrl: String?,
    val linkTitle: String?,
    val linkFontColor: String?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val imageUrl: String?,
    val timestamp: Long,
)
