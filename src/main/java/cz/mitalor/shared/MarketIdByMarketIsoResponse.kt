/*
 * Serializable wrapper for the GraphQL response body that carries market data.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class MarketIdByMarketIsoResponse(val data: MarketData)
