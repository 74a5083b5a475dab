/*
 * Builds the chart success-plan data for two periods. The selected market and the first emitted
 * customer profile are read together. Then two group-summary requests, one per period, run through
 * a nested zip. Each response is mapped to a model tagged with its period.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.charts.domain.model.ChartsPeriod
import cz.mitalor.feature.globalapi.data.datasource.remote.BusinessAppApi
import cz.mitalor.feature.mypage.domain.model.business.SuccessPlanModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import retrofit2.Retrofit
import retrofit2.create

class SuccessPlanRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
) : SuccessPlanRemoteDataSource {

    /**
     * The list always holds this period first and last period second, whatever order the responses
     * arrive in. A failure of either request fails the whole Single, so no partial list is
     * emitted.
     */
    override fun get(): Single<List<SuccessPlanModel>> = Singles
        .zip(
            marketSelectionRepository.getMarket(),
            customerProfileRepository.customerProfile.firstOrError()
        )
        .flatMap { (market, customerProfile) ->
            Singles.zip(
                fetchPeriodSummary(
                    ChartsPeriod.THIS_PERIOD,
                    customerProfile.customerId,
                    market.marketId
                ),
                fetchPeriodSummary(
                    ChartsPeriod.LAST_PERIOD,
                    customerProfile.customerId,
                    market.marketId
                )
            )
                .map { (summaryThisPeriod, summaryLastPeriod) ->
                    listOf(summaryThisPeriod, summaryLastPeriod)
                }
        }

    /**
     * Sends the period's apiName to the API and copies four summary counts into the model. Callers
     * here pass the market's marketId as marketCode.
     */
    fun fetchPeriodSummary(
        period: ChartsPeriod,
        customerId: Long,
        marketCode: String,
    ): Single<SuccessPlanModel> = retrofit.create<BusinessAppApi>()
        .getGroupSummaryFor(
            customerId,
            marketCode,
            period.apiName
        )
        .map { groupSummaryEntity ->
            SuccessPlanModel(
                period = period,
                activesInPeriod = groupSummaryEntity.activesInPeriod,
                salesForce = groupSummaryEntity.salesForce,
                groupNewStartersRecruits = groupSummaryEntity.groupNewStartersRecruits,
                groupNewStarters = groupSummaryEntity.groupNewStarters
            )
        }
}
