/*
 * Looks up the selected market, asks the period API for that market's current period, then maps
 * the response into the domain model. A failure at any of these three steps ends the Single with
 * an error.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.PeriodApi
import cz.mitalor.feature.mypage.domain.model.CurrentPeriodModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class CurrentPeriodRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository
) : CurrentPeriodRemoteDataSource {

    override fun getCurrentPeriod(): Single<CurrentPeriodModel> {
        // The market's marketId is sent to the period API as tenantCode.
        return marketSelectionRepository.getMarket()
            .flatMap {
                // A new API proxy is created on every call.
                val periodApi = retrofit.create(PeriodApi::class.java)
                periodApi.getCurrentPeriod(tenantCode = it.marketId)
            }
            .map(CurrentPeriodMapper)
    }
}
