package cz.mitalor.oriflamebackend.model

import android.content.ContentValues

class MarketItem() : Comparable<MarketItem> {
    var code: String? = null
    var locale: String? = null
    var country: String? = null
    var language: String? = null
    var currency: String? = null
    var socialNetworks: String? = null
    var isEcommerce: Boolean = false

    /**
     * Second hyphen-separated part of locale, lowercased: "en-GB" gives "gb". Null when locale is
     * null or has no hyphen.
     */
    val marketId: String?
        get() = locale
                ?.split("-")
                ?.getOrNull(1)
                ?.lowercase()

    constructor(locale: String, country: String, language: String) : this() {
        this.locale = locale
        this.language = language
        this.country = country
    }

    fun toContentValues(): ContentValues {
        val marketValues = ContentValues()
        marketValues.put("code", code)
        marketValues.put("locale", locale)
        marketValues.put("country", country)
        marketValues.put("language", language)
        marketValues.put("currency", currency)
        marketValues.put("socialNetworks", socialNetworks)
        // Stored as 1 or 0 under the key "ecommerce", not "isEcommerce".
        marketValues.put("ecommerce", if (isEcommerce) 1 else 0)
        return marketValues
    }

    /**
     * Compares markets by their marketIds.
     * @param other another market to compare to.
     * @return <0 if this market's ID is less than the other items ID, 0 if either ID is missing.
     */
    override fun compareTo(other: MarketItem): Int =
            if (marketId != null && other.marketId != null) {
                // Compares lowercased IDs, so "en-GB" and "en-gb" are equal.
                marketId!!.compareTo(other.marketId!!)
            } else 0
}
