/*
 * Fetches a personal summary by chaining three sources: the first customer profile emitted, then
 * the selected market, then the KPI bonuses API called with both IDs. The response is reduced to a
 * BeautyPointsKpiModel of personal and group points.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.KpiBonusesApi
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class PersonalSummaryRemoteDataSourceImpl(private val retrofit: Retrofit,
                                          private val marketSelectionRepository: MarketSelectionRepository,
                                          private val customerProfileRepository: CustomerProfileRepository
) : PersonalSummaryRemoteDataSource {
    override fun getPersonalSummary(): Single<BeautyPointsKpiModel> {
        // firstOrError fails the Single if the profile stream completes without emitting. An error
        // from any step ends the chain. The API service is created anew on every call.
        return customerProfileRepository.customerProfile
                .firstOrError()
                .flatMap { profile ->
                    marketSelectionRepository.getMarket().flatMap { market ->
                        retrofit.create(KpiBonusesApi::class.java).getPersonalSummary(profile.customerId, market.marketId)
                    }
                }
                .map { apiEntity -> BeautyPointsKpiModel(apiEntity.personalBP, apiEntity.groupBpNoHG) }
    }
}
