/*
 * Function object reducing a Market to its marketId, passed directly to Rx map calls.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.app.domain.model.Market

internal object MarketIdExtractor : (@JvmSuppressWildcards Market) -> String {
	override fun invoke(market: Market): String = market.marketId
}
