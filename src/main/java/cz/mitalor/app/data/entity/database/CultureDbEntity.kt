/*
 * Stores number formatting settings for each market as a Room table keyed by market id, and maps a
 * stored row to CultureModel.
 */
package cz.mitalor.app.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.mitalor.app.domain.model.CultureModel

@Entity
data class CultureDbEntity(
    @PrimaryKey val marketId: String,
    val beautyPointsFormatDecimal: Int,
    val numberFormatDecimal: Int,
    val numberFormatDecimalSeparator: String,
    val numberGroupSize: Int,
    val numberGroupSeparator: String,
    val numberNegativePattern: String,
    val timestamp: Long
)

/**
 * Passes the six formatting fields by position and drops marketId and timestamp, so this order
 * must stay in step with CultureModel's constructor.
 */
fun CultureDbEntity.toModel(): CultureModel {
    return CultureModel(
        beautyPointsFormatDecimal,
        numberFormatDecimal,
        numberFormatDecimalSeparator,
        numberGroupSize,
        numberGroupSeparator,
        numberNegativePattern
    )
}
