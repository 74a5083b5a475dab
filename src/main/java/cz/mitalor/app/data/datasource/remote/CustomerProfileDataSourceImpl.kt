/*
 * Builds the customer profile by chaining five steps in order: read the stored OAuth access token,
 * resolve the selected market, parse the customer id from the token, fetch the profile for that id
 * and market, then fetch a localized title and merge it into the profile. Each step starts only
 * after the previous one emits, and any error before the title lookup ends the whole chain.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.LocalizedProfileEntity
import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.ParseCustomerIdFromJWTTokenUseCase
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.feature.globalapi.data.entity.remote.customer.map
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import retrofit2.Retrofit
import retrofit2.create

internal class CustomerProfileDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val parseCustomerIdFromJWTTokenUseCase: ParseCustomerIdFromJWTTokenUseCase,
    private val oAuthCredentialsRepository: OAuthCredentialsRepository,
    private val localizedConsultantTitleRemoteDataSource: LocalizedConsultantTitleRemoteDataSource
) : CustomerProfileDataSource {

    /**
     * Single.create reads the token only on subscription; a missing token or access token fails
     * with NullPointerException, and tryOnError drops the error instead of throwing if the
     * subscriber is already disposed.
     */
    override fun getCustomerProfile(): Single<CustomerProfileModel> = Single
        .create { emitter: SingleEmitter<String> ->
            oAuthCredentialsRepository.token?.accessToken?.let { emitter.onSuccess(it) }
                ?: emitter.tryOnError(NullPointerException("User token is null"))
        }
        .flatMap { token: String ->
            marketSelectionRepository.getMarket()
                .flatMap { market ->
                    parseCustomerIdFromJWTTokenUseCase.parse(token)
                        .flatMap { customerIdString ->
                            val customerId = requireNotNull(customerIdString.toLongOrNull())
                            // The parsed id must be a valid Long, e.g. "12345" gives 12345 but
                            // "abc" gives null, so requireNotNull throws IllegalArgumentException
                            // and flatMap turns it into an error of the Single.
                            retrofit
                                .create<CustomersApi>()
                                .getProfile(customerId, market.marketId)
                                .flatMap {
                                    // The title is keyed by the fetched profile's consultant
                                    // number plus the customer id, and the profile's map merges it
                                    // into the returned model.
                                    localizedConsultantTitleRemoteDataSource
                                        .getLocalizedTitle(it.consultantNumber, customerId)
                                        // An unavailable title falls back to an empty one
                                        .onErrorReturnItem(LocalizedProfileEntity("", null))
                                        .map { localizedProfileEntity ->
                                            it.map(localizedProfileEntity)
                                        }
                                }
                        }
                }
        }
}
