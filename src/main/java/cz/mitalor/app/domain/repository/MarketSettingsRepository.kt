/*
 * Streams market settings for the current market, or for a given market id and locale through the
 * index operator.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.MarketSettingsModel
import io.reactivex.rxjava3.core.Observable

interface MarketSettingsRepository {

    fun getCurrentMarketSettings(): Observable<MarketSettingsModel>
    operator fun get(marketId: String, locale: String): Observable<MarketSettingsModel>
}
