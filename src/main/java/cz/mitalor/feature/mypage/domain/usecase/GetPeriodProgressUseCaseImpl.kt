/*
 * Reads the selected market once per subscription, then turns every current period emission into a
 * progress presentation model built in that market's locale. The market stays fixed for the life
 * of a subscription, so a market change is seen only after resubscribing.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.mypage.domain.repository.CurrentPeriodRepository
import cz.mitalor.feature.periodprogress.data.builder.CurrentPeriodProgressBuilder
import cz.mitalor.feature.periodprogress.domain.model.CatalogueProgressModel
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

class GetPeriodProgressUseCaseImpl(
    private val currentPeriodRepository: CurrentPeriodRepository,
    private val builder: CurrentPeriodProgressBuilder,
    private val marketSelectionRepository: MarketSelectionRepository
) : GetPeriodProgressUseCase {

    /**
     * Locale.forLanguageTag takes a tag such as cs-CZ and does not throw on a malformed one; the
     * period code reaches the builder as its toString.
     */
    override fun getPeriodProgress(): Observable<CurrentPeriodProgressPresentationModel> =
        marketSelectionRepository.getMarket().flatMapObservable { market ->
            currentPeriodRepository.get().map { period ->
                builder.build(
                    Locale.forLanguageTag(market.locale),
                    CatalogueProgressModel(period.periodCode.toString(), period.validFrom, period.validTo)
                )
            }
        }
}
