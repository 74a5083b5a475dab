/*
 * Versioned list of recommendation settings, one entry per market.
 */
package cz.mitalor.app.domain.model

data class RecommendedProductsConfig(
    val version: String,
    val values: List<RecommendedProductsConfigValues>
) {
    /**
     * Returns the first entry whose market equals the argument exactly, or null if none does.
     */
    fun getValuesForMarket(market: String): RecommendedProductsConfigValues? =
        values.firstOrNull { it.market == market }
}
