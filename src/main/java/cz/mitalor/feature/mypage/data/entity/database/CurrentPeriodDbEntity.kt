package cz.mitalor.feature.mypage.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

/**
 * @see PeriodDbEntity
 */
@Entity
@Deprecated("Use PeriodDbEntity")
data class CurrentPeriodDbEntity(
    @PrimaryKey val marketId: String,
    val periodCode: Int,
    val validFrom: DateTime?,
    val validTo: DateTime?,
    val daysLeftInPeriod: Long,
    val timestamp: Long
)
