/*
 * Room row for one period of a market, keyed only by offset, so each offset holds one row across
 * all markets.
 */
package cz.mitalor.feature.mypage.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class PeriodDbEntity(
    val marketId: String,
    val periodId: Long,
    val periodCode: Int,
    val validFrom: DateTime,
    val validTo: DateTime,
    @PrimaryKey val offset: Int,
    val timestamp: Long
)
