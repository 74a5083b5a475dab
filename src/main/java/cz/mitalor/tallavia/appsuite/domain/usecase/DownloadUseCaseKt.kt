@file:JvmName("DownloadUseCaseKt")

package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem

// Expects a locale such as "xx-YY": language code first, country code after the separator
fun String.getMarketFromLocale(): MarketItem {
    // For "en-GB", country is "GB" and language is "en"; inputs shorter than five characters throw
    // StringIndexOutOfBoundsException.
    val country = substring(3, 5)
    val language = substring(0, 2)
    return MarketItem("", "", this, "", "", "", false, country, language)
}
