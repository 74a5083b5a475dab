/*
 * Checks whether the stored market still has the same e-commerce flag as the current market list.
 */
package cz.mitalor.oriflamebrowser.legacy.util

import cz.mitalor.base.logger.Logger
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem

object MarketEcommerceChecker {

    fun checkMarketEcommerceChange(
        allMarkets: List<MarketItem>,
        storedMarketLocale: String,
        storedEcommerceValue: Boolean
    ): Result =
        allMarkets
            .find { it.locale == storedMarketLocale }
            ?.let {
                // PASSED only when the flags match. A market that has changed either way yields
                // FAILED.
                if (it.isEcommerce == storedEcommerceValue) {
                    Result.PASSED
                } else {
                    Result.FAILED
                }
            } ?: Result.FAILED.also { Logger.e("MarketEcommerceChecker", "Market is missing in marketlist") }

    enum class Result {
        PASSED, FAILED
    }

}
