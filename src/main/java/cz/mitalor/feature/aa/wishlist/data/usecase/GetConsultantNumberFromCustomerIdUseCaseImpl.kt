/*
 * Resolves a customer's consultant number: the current market is fetched first, its marketId goes
 * as tenant with the customer id to the customers API, and the number returns as text.
 */
package cz.mitalor.feature.aa.wishlist.data.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.wishlist.domain.usecase.GetConsultantNumberFromCustomerIdUseCase
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class GetConsultantNumberFromCustomerIdUseCaseImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
) : GetConsultantNumberFromCustomerIdUseCase {

    /**
     * A non-numeric customerId makes toLong throw inside flatMap, failing the Single.
     */
    override fun get(customerId: String): Single<String> =
        marketSelectionRepository.getMarket().flatMap { market ->
            retrofit.create(CustomersApi::class.java)
                .getConsultantNumber(customerId = customerId.toLong(), tenant = market.marketId)
                .map(Long?::toString)
        }
}
