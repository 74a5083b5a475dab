/*
 * Groups a market identifier with its language code and locale strings.
 */
package cz.mitalor.app.domain.model

data class Market(
    val languageCode: String,
    val marketId: String,
    val locale: String
)
