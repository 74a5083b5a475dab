/*
 * Works out whether scanning is enabled for the selected market. The market is looked up first,
 * then that market's settings stream is mapped to its scanning flag.
 */
package cz.mitalor.feature.browser.domain.repository

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import io.reactivex.rxjava3.core.Observable

internal class ScanningEnabledRepositoryImpl(
    private val settingsRepository: MarketSettingsRepository,
    private val marketSelectionRepository: MarketSelectionRepository
) : ScanningEnabledRepository {

    /**
     * The market value from getMarket picks which settings stream is followed, and its emissions
     * become the result.
     */
    override fun isEnabled(): Observable<Boolean> = marketSelectionRepository.getMarket()
        .flatMapObservable { enabledForMarket(it) }

    /**
     * Every settings emission for this market id becomes one Boolean.
     */
    private fun enabledForMarket(market: Market) = settingsRepository.get(market.marketId)
        .map { it.scanningEnabled() }

    private fun MarketSettingsModel.scanningEnabled(): Boolean = isScanningEnabled
}
