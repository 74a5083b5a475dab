/*
 * Returns the first Region, in enum declaration order, whose isMarketInRegion accepts the market,
 * or null when none matches.
 */
package cz.mitalor.oriflamebackend.util

import cz.mitalor.oriflamebackend.model.Region

object MarketToRegionMapper {

    fun getRegionFromMarket(market: String): Region? {
        for (region in Region.values()) {
            if (region.isMarketInRegion(market)) {
                return region
            }
        }

        return null
    }
}
