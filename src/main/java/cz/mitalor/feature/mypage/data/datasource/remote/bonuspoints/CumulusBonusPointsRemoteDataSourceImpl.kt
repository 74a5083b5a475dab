/*
 * Fetches the customer's beauty point summary. It pairs the selected market with the first
 * customer profile, calls the personal summary endpoint with the customer id and tenant code, and
 * maps the reply into personal and group totals.
 */
package cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.KpiBonusesApi
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import retrofit2.Retrofit
import retrofit2.create

class CumulusBonusPointsRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : BonusPointsRemoteDataSource {

    /**
     * Singles.zip waits for both sources. firstOrError takes only the first profile emitted and
     * fails if the profile stream completes empty. Group points come from groupBpNoHG.
     */
    override fun getPersonalSummary(): Single<BeautyPointsKpiModel> = Singles.zip(
        marketSelectionRepository.getMarket(),
        customerProfileRepository.customerProfile.firstOrError()
    ).flatMap { (market, customerProfile) ->
        retrofit.create<KpiBonusesApi>().getPersonalSummary(
            customerId = customerProfile.customerId,
            tenantCode = market.marketId
        ).map { response ->
            BeautyPointsKpiModel(
                personalBeautyPoints = response.personalBP,
                groupBeautyPoints = response.groupBpNoHG
            )
        }
    }
}
