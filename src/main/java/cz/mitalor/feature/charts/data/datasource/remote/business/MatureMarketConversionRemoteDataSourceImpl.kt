/*
 * Counts starters in the customer's personal group for the selected market. The market and the
 * first customer profile are zipped, and their ids drive a BusinessAppApi request on the shared
 * Retrofit instance. The returned records are then tallied into a conversion model.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.charts.domain.model.ConversionModel
import cz.mitalor.feature.globalapi.data.datasource.remote.BusinessAppApi
import cz.mitalor.feature.globalapi.data.entity.remote.business.PersonalGroupMMReportEntity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import retrofit2.Retrofit

class MatureMarketConversionRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val customerProfileRepository: CustomerProfileRepository,
    private val marketSelectionRepository: MarketSelectionRepository
) : MatureMarketConversionRemoteDataSource {
    /**
     * If either source errors, or the profile stream completes empty, the Single fails before any
     * request is sent.
     */
    override fun get(): Single<ConversionModel> = Singles.zip(
        marketSelectionRepository.getMarket(),
        customerProfileRepository.customerProfile.firstOrError()
    ).flatMap { (market, customer) ->
        retrofit.create(BusinessAppApi::class.java)
            .getPersonalGroupList(customer.customerId, market.marketId)
    }.map(ReportToConversionMapper)

    private object ReportToConversionMapper : (PersonalGroupMMReportEntity) -> ConversionModel {
        // Only starters are counted. The first number counts those that are also recruits and the
        // second those that are not, so the records (starter, recruit), (starter, not recruit) and
        // (not starter) give 1 and 1.
        override fun invoke(entity: PersonalGroupMMReportEntity) = entity.records.run {
            ConversionModel(
                filter { it.isStarter && it.isRecruit }.size,
                filter { it.isStarter && !it.isRecruit }.size
            )
        }
    }
}
