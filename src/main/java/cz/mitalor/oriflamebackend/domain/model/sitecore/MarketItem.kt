/*
 * Holds one market's identity, locale and currency data; items sort by marketId alone.
 */
package cz.mitalor.oriflamebackend.domain.model.sitecore

data class MarketItem(
        val code: String,
        val name: String,
        val locale: String,
        val language: String,
        val country: String,
        val currency: String,
        val isEcommerce: Boolean,
        val marketId: String,
        val languageId: String
) : Comparable<MarketItem> {
    /**
     * The comparison is a plain string comparison, so "10" sorts before "9". Items with equal
     * marketId compare as 0 even if equals differs.
     */
    override fun compareTo(other: MarketItem): Int = marketId.compareTo(other.marketId)
}
