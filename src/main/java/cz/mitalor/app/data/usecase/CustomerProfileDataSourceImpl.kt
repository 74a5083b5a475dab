/*
 * Fetches the customer profile by combining the stored OAuth access token, the selected market
 * turned into an id, and the customer id parsed from that token. The token is checked first. The
 * market and the parsed id are then chained so the Retrofit profile call runs only once both are
 * known, and ProfileMapper converts its entity.
 */
package cz.mitalor.app.data.usecase

import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.ParseCustomerIdFromJWTTokenUseCase
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi

import io.reactivex.Single

import retrofit2.Retrofit

class CustomerProfileDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val parseCustomerIdFromJWTTokenUseCase: ParseCustomerIdFromJWTTokenUseCase,
    private val oAuthCredentialsRepository: OAuthCredentialsRepository,
) : CustomerProfileDataSource {
    override fun getCustomerProfile(): Single<CustomerProfileModel?> {
        val accessToken = oAuthCredentialsRepository.token?.accessToken
        return if (accessToken.isNullOrEmpty()) {
            // A missing or empty token fails the Single at once, before any market lookup or
            // network call.
            Single.error(NullPointerException("Token is null or empty. Token: $accessToken"))
        } else {
            marketSelectionRepository.market
                .map(MarketIdMapper)
                .flatMap { marketId ->
                    parseCustomerIdFromJWTTokenUseCase.parse(accessToken).flatMap { customerId ->
                        retrofit.create(CustomersApi::class.java)
                            .getProfile(requireNotNull(customerId.toLongOrNull()), marketId)
                            .map(ProfileMapper)
                    }
                }
        }

    }
}
