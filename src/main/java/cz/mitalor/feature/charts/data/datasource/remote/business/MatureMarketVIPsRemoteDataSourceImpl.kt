/*
 * Counts end customers by their own bonus points for the selected market. The market and the first
 * customer profile are zipped, and their ids go to a BusinessAppApi request with the current
 * period's API name and a fixed -1 argument. The report records are then split into two counts.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.charts.domain.model.ChartsPeriod
import cz.mitalor.feature.charts.domain.model.VIPsModel
import cz.mitalor.feature.globalapi.data.datasource.remote.BusinessAppApi
import cz.mitalor.feature.globalapi.data.entity.remote.business.MyEndCustomersReportEntity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import retrofit2.Retrofit

class MatureMarketVIPsRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val customerProfileRepository: CustomerProfileRepository,
    private val marketSelectionRepository: MarketSelectionRepository
) : MatureMarketVIPsRemoteDataSource {
    override fun get(): Single<VIPsModel> = Singles.zip(
        marketSelectionRepository.getMarket(),
        customerProfileRepository.customerProfile.firstOrError()
    ).flatMap { (market, customer) ->
        retrofit.create(BusinessAppApi::class.java)
            .getMyEndCustomers(customer.customerId, market.marketId, ChartsPeriod.THIS_PERIOD.apiName, -1)
    }.map(ReportToVIPsMapper)

    private object ReportToVIPsMapper : (MyEndCustomersReportEntity) -> VIPsModel {
        override fun invoke(entity: MyEndCustomersReportEntity) = entity.records.run {
            // Records with ownBp above zero make up the first count and records with exactly 0.0
            // make up the second, so negative values fall in neither. For example, 5.0, 0.0 and
            // -1.0 give 1 and 1.
            VIPsModel(
            filter { it.ownBp > 0 }.size,
            filter { it.ownBp == 0.0 }.size
        )}
    }
}
