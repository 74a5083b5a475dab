/*
 * Room row caching the counts behind the activity, conversion and VIP charts, with rows keyed by
 * their timestamp.
 */
package cz.mitalor.feature.mypage.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MatureMarketChartsDbEntity(
    val activityActive: Int,
    val activityInActive: Int,
    val conversionRecruits: Int,
    val conversionStarters: Int,
    val vipActive: Int,
    val vipInActive: Int,
    @PrimaryKey
    val timestamp: Long
)
