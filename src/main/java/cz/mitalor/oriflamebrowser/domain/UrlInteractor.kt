package cz.mitalor.oriflamebrowser.domain

import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider

/**
 * This class handles converting of paths to URLs.
 */
class UrlInteractor(private val market: String) {

    fun pathToUrl(path: String): String {
        // Returns an empty string when no eshop URL exists for the market.
        return ConstantsProvider.getInstance().getEshopUrl(market)?.plus(path) ?: return ""
    }
}
