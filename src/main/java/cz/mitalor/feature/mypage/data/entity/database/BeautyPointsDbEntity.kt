/*
 * Room row caching a market's personal and group beauty points, with one row per marketId.
 */
package cz.mitalor.feature.mypage.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BeautyPointsDbEntity(
    @PrimaryKey val marketId: String,
    val personalBeautyPoints: Double,
    val groupBeautyPoints: Double,
    val timestamp: Long
)
