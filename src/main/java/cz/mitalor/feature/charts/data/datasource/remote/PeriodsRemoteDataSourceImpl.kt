/*
 * Fetches periods for the selected market and turns each API entity into a period model. The
 * market lookup runs first, and its id and the requested offsets drive the PeriodApi call on the
 * shared Retrofit instance.
 */
package cz.mitalor.feature.charts.data.datasource.remote

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.PeriodApi
import cz.mitalor.feature.globalapi.data.entity.remote.period.PeriodApiEntity
import cz.mitalor.feature.mypage.domain.model.PeriodModel
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime
import retrofit2.Retrofit

class PeriodsRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository
) : PeriodsRemoteDataSource {
    /**
     * No request is made until a market is emitted, and an error from the lookup or the call ends
     * the Single with that error.
     */
    override fun getPeriods(offsets: List<Int>): Single<List<PeriodModel>> = marketSelectionRepository.getMarket()
        .flatMap { market ->
            retrofit.create(PeriodApi::class.java).getPeriods(market.marketId, offsets)
        }
        .map(PeriodListMapper)

    private object PeriodListMapper : (List<PeriodApiEntity>) -> List<PeriodModel> {
        // Both validity strings are parsed with DateTime.parse, so one unreadable date makes the
        // whole list fail rather than dropping one entry.
        override fun invoke(list: List<PeriodApiEntity>): List<PeriodModel> = list.map { entity ->
            PeriodModel(
                entity.periodId,
                entity.periodCode,
                DateTime.parse(entity.validApiEntity.validFrom),
                DateTime.parse(entity.validApiEntity.validTo),
                entity.offset
            )
        }
    }
}
