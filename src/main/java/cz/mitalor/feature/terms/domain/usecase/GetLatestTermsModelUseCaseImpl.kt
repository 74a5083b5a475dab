/*
 * Loads the current Terms and Conditions content for the customer in the selected market. It first
 * resolves the market, then takes the first customer profile for its id. Next it asks CustomersApi
 * for the required terms of type TermsAndConditions. Finally it passes the first entry's id, with
 * the market id, to TermsDataSource.
 */
package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.feature.globalapi.data.entity.remote.customer.TermsType
import cz.mitalor.feature.terms.data.datasource.TermsDataSource
import cz.mitalor.feature.terms.domain.model.TermsModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.create

class GetLatestTermsModelUseCaseImpl(
    private val retrofit: Retrofit,
    private val termsDataSource: TermsDataSource,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
) : GetLatestTermsModelUseCase {
    /**
     * first() throws NoSuchElementException when the required terms list is empty, and RxJava's
     * map turns that into an error of the returned Single.
     */
    override fun getTerms(): Single<TermsModel> =
        marketSelectionRepository.getMarket().flatMap { market ->
            customerProfileRepository.customerProfile
                .map { it.customerId }
                .firstOrError()
                .flatMap { customerId ->
                    retrofit.create<CustomersApi>()
                        .getRequiredTerms(customerId, market.marketId, TermsType.TermsAndConditions)
                        .map { it.list.first().id }
                        .flatMap { termsId ->
                            termsDataSource.getTerms(termsId, market.marketId)
                        }
                }
        }
}
