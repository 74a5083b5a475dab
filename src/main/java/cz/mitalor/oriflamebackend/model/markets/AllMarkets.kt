/*
 * Collects MarketItems through addMarket and exposes them ordered by marketId. Each read of
 * markets sorts the backing list in place and returns that same list. marketsWithoutGlobal then
 * drops entries whose locale is Constants.GLOBAL_LOCALE.
 */
package cz.mitalor.oriflamebackend.model.markets

import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.util.Constants

class AllMarkets {
    private val marketItems = arrayListOf<MarketItem>()

    val marketsWithoutGlobal: List<MarketItem>
        get() =
            markets.mapNotNull { if (it.locale != Constants.GLOBAL_LOCALE) it else null }

    val markets: List<MarketItem>
        get() {
            marketItems.sort()
            return marketItems
        }

    fun addMarket(marketItem: MarketItem) {
        marketItems.add(marketItem)
    }
}
