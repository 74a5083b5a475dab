/*
 * Switches to a market in a fixed order. It first stores the market, then downloads both label
 * sets for the market's locale and market id. After that it prepares payment providers and finally
 * sets the analytics user property. Each step starts only after the previous one completes.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.PaymentProvidersRepository
import io.reactivex.rxjava3.core.Completable

class SelectMarketUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val aaStringRepository: AAStringRepository,
    private val legacyStringRepository: LegacyStringRepository,
    private val analyticsPropertyUseCase: AnalyticsPropertyUseCase,
    private val paymentProvidersRepository: PaymentProvidersRepository
) : SelectMarketUseCase {

    override fun select(market: Market): Completable {
        // Inside with(market), locale and marketId below refer to the market's own properties.
        with(market) {
            // andThen subscribes to the concatenated steps only after setMarket completes.
            // concatArray runs them one by one, so an error in any step skips the remaining ones
            // and fails the returned Completable.
            return marketSelectionRepository.setMarket(this)
                .andThen(
                    Completable.concatArray(
                        aaStringRepository.downloadLabels(locale, marketId),
                        legacyStringRepository.downloadLabels(locale, marketId),
                        paymentProvidersRepository.prepareProviders(),
                        analyticsPropertyUseCase.setUserProperty()
                    )
                )
        }
    }
}
