/*
 * Fetches a customer's profile photo URL for the current market through a customers API that
 * Retrofit builds.
 */
package cz.mitalor.feature.personalbeautystore.data.datasource.remote

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi

import io.reactivex.rxjava3.core.Single

import retrofit2.Retrofit

class OAPBSProfileUrlRemoteDataSourceImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val retrofit: Retrofit
) : OAPBSProfilePhotoUrlRemoteDataSource {
    override fun getProfilePhotoUrl(customerId:Long): Single<String> {
        // onErrorReturnItem sits inside flatMap, so an API failure yields "" while a failure to
        // get the market still errors the Single.
        return marketSelectionRepository.getMarket().flatMap { market ->
            retrofit.create(CustomersApi::class.java)
                .getCustomersPBSProfile(customerId, market.marketId).map { entity -> entity.photoUrl }
                .onErrorReturnItem("")
        }
    }
}
