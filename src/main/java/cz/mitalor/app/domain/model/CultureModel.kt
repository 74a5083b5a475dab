/*
 * Number formatting settings for a culture: decimals, separators, group size and negative pattern.
 */
package cz.mitalor.app.domain.model

data class CultureModel(
    val beautyPointsFormatDecimal: Int,
    val numberFormatDecimal: Int,
    val numberFormatDecimalSeparator: String,
    val numberGroupSize: Int,
    val numberGroupSeparator: String,
    val numberNegativePattern: String
)
