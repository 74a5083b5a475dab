/*
 * Room entity storing a discount rate per market, one row per marketId primary key.
 */
package cz.mitalor.feature.mypage.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SuccessPlanProfileDbEntity(
    @PrimaryKey val marketId: String,
    val discountRate: Int,
    val timestamp: Long
)
