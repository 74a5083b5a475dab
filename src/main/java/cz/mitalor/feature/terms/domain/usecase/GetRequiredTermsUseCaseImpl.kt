/*
 * Fetches the current customer's terms-and-conditions status for the selected market. The market
 * is read first, then the first emitted customer profile supplies the customer id. Both values go
 * into a remote required-terms request made through the shared Retrofit instance. Only the first
 * entry of the response list becomes a RequiredTermsModel with its id and acceptance flag.
 */
package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.feature.globalapi.data.entity.remote.customer.TermsType
import cz.mitalor.feature.terms.domain.model.RequiredTermsModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class GetRequiredTermsUseCaseImpl(
    private val customerProfileRepository: CustomerProfileRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val retrofit: Retrofit
) : GetRequiredTermsUseCase {

    /**
     * firstOrError takes one profile so the chain can finish. An empty profile stream fails the
     * Single, and so does an empty response list, because first() throws inside map.
     */
    override fun get(): Single<RequiredTermsModel> = marketSelectionRepository.getMarket()
        .flatMap { market ->
            customerProfileRepository.customerProfile
                .map { customerProfile ->
                    customerProfile.customerId
                }
                .firstOrError()
                .flatMap { customerId ->
                    retrofit.create(CustomersApi::class.java)
                        .getRequiredTerms(customerId, market.marketId, TermsType.TermsAndConditions)
                        .map { customerRequiredTermsResponse ->
                            customerRequiredTermsResponse.list
                                .first()
                                .let { termsRemote ->
                                    RequiredTermsModel(
                                        termsRemote.id,
                                        termsRemote.isAccepted
                                    )
                                }
                        }
                }
        }
}
