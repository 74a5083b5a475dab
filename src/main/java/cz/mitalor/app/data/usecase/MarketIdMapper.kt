/*
 * Rx function that turns a Market into its id string after getFixedVietnamOnlyForLogin adjusts the
 * market.
 */
package cz.mitalor.app.data.usecase

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.getFixedVietnamOnlyForLogin

import io.reactivex.functions.Function

internal object MarketIdMapper : Function<Market, String> {
    override fun apply(market: Market): String = market.getFixedVietnamOnlyForLogin().marketId
}
