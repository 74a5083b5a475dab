/*
 * Maps each emission of the current market settings to a market type.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.domain.model.MarketTypeEnum
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.repository.MarketTypeRepository

import io.reactivex.rxjava3.core.Observable

class MarketTypeRepositoryImpl(
    private val marketSettings: MarketSettingsRepository,
) : MarketTypeRepository {

    override fun get(): Observable<MarketTypeEnum> {
        // The mature flag matters only together with ecommerce. Mature plus ecommerce gives
        // MATURE_MARKET, ecommerce alone gives ECOMMERCE, and every non-ecommerce market, mature
        // or not, gives ORISALES.
        return marketSettings.getCurrentMarketSettings().map { model ->
            if (model.isMatureMarket && model.isEcommerce) {
                MarketTypeEnum.MATURE_MARKET
            } else if (model.isEcommerce) {
                MarketTypeEnum.ECOMMERCE
            } else {
                MarketTypeEnum.ORISALES
            }
        }
    }
}
