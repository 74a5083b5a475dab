/*
 * Accepts a terms document for the current customer in the selected market, then records the
 * acceptance time as the last terms check. The market is resolved first. The first emitted
 * customer profile then supplies the customer id, and the request carries both ids with the terms
 * id.
 */
package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.feature.globalapi.data.entity.remote.customer.AcceptTermsPostBody
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.terms.domain.repository.LastCheckOfTermsRepository
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.create
import java.util.Date

class AcceptTermUseCaseImpl(
    private val customerProfileRepository: CustomerProfileRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val lastCheckOfTermsRepository: LastCheckOfTermsRepository,
    private val retrofit: Retrofit,
) : AcceptTermUseCase {
    /**
     * Nothing runs until subscription. firstOrError takes only one profile and fails if the
     * profile stream ends empty. Any error from the market, profile or request ends the chain
     * before the timestamp is written.
     */
    override fun acceptTerm(id: String): Completable =
        marketSelectionRepository.getMarket().flatMapCompletable { market ->
            customerProfileRepository.customerProfile
                .map { it.customerId }
                .firstOrError()
                .flatMapCompletable { customerId ->
                    retrofit.create<CustomersApi>()
                        .setAcceptedTerms(
                            customerId,
                            AcceptTermsPostBody(id),
                            market.marketId
                        ).andThen(
                            Completable.fromAction {
                                // Runs only after setAcceptedTerms completes, so a failed request
                                // leaves the stored last check unchanged.
                                this.lastCheckOfTermsRepository.lastCheck = Date(System.currentTimeMillis())
                            }
                        )
                }
        }
}
