/*
 * Fetches the customer's beauty point summary from the mature-market points endpoint. It combines
 * the selected market with the first customer profile, sends their ids as the tenant code and
 * customer id, and maps the reply to personal and group totals.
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

class MatureMarketBonusPointsRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : BonusPointsRemoteDataSource {

    /**
     * If either the market lookup or the profile stream fails, zip fails before any request is
     * made. Group points are taken from the reply's totalBp value.
     */
    override fun getPersonalSummary(): Single<BeautyPointsKpiModel> = Singles.zip(
        marketSelectionRepository.getMarket(),
        customerProfileRepository.customerProfile.firstOrError()
    ).flatMap { (market, customerProfile) ->
        retrofit.create<KpiBonusesApi>().getMatureMarketPoints(
            customerId = customerProfile.customerId,
            tenantCode = market.marketId
        ).map { response ->
            BeautyPointsKpiModel(
                personalBeautyPoints = response.personalBp,
                groupBeautyPoints = response.totalBp
            )
        }
    }
}
