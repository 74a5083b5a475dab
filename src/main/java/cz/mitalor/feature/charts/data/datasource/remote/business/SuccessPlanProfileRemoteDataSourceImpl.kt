/*
 * Fetches the customer's success-plan profile by first reading the selected market and the current
 * customer profile, then calling the business API with both ids. The two lookups are zipped, so
 * the request starts only after each has produced a value. An error from either ends the Single
 * with that error. A private mapper then turns the API entity into the domain model.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.BusinessAppApi
import cz.mitalor.feature.globalapi.data.entity.remote.business.SuccessPlanProfileEntity
import cz.mitalor.feature.mypage.domain.model.business.SuccessPlanProfileModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import retrofit2.Retrofit
import retrofit2.create

class SuccessPlanProfileRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
) : SuccessPlanProfileRemoteDataSource {

    /**
     * firstOrError takes only the first emitted customer profile, and errors if that stream
     * completes without emitting.
     */
    override fun getProfile(): Single<SuccessPlanProfileModel> = Singles
        .zip(
            marketSelectionRepository.getMarket(),
            customerProfileRepository.customerProfile.firstOrError()
        )
        .flatMap { (market, customerProfile) ->
            retrofit.create<BusinessAppApi>()
                .getProfile(
                    customerProfile.customerId,
                    market.marketId
                )
        }
        .map(ProfileModelMapper)

    /**
     * Copies only discountRate into the model, so any other entity fields are dropped.
     */
    private object ProfileModelMapper :
        (SuccessPlanProfileEntity) -> SuccessPlanProfileModel {
        override fun invoke(entity: SuccessPlanProfileEntity) = SuccessPlanProfileModel(
            discountRate = entity.discountRate
        )
    }
}
