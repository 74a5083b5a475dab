/*
 * Builds the OpenID Connect authorize URL through which a login token is exchanged for an ID token
 * and code. getUri reads the selected market first, then the identity URI, appends the
 * connect/authorize path and adds the query parameters. Uri.Builder encodes each parameter. The
 * nonce given here comes back in the ID token, where AntiReplayCheckUseCaseImpl compares it.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.app.domain.repository.ClientSecretsRepository
import cz.mitalor.app.domain.repository.IdentityUriRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository

import io.reactivex.rxjava3.core.Single

class GetAuthorizeUrlFromLoginTokenUseCaseImpl(
    private val identityUriRepository: IdentityUriRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val clientSecretsRepository: ClientSecretsRepository
) : GetAuthorizeUrlFromLoginTokenUseCase {

    override fun getUri(loginToken: String, nonce: String): Single<String> = marketSelectionRepository
        .getMarket()
        .flatMap { market ->
            identityUriRepository.getIdentityUri().map { marketIdentityUri ->
                marketIdentityUri.identityUri
                    .buildUpon()
                    .appendPath("connect")
                    .appendPath("authorize")
                    .appendQueryParameter("redirect_uri", "http://localhost:57953/")
                    .appendQueryParameter("client_id", clientSecretsRepository.getEcommerceUserAuthSecrets(false)["client_id"])
                    .appendQueryParameter("prompt", "login")
                    .appendQueryParameter("nonce", nonce)
                    .appendQueryParameter("response_type", "id_token code")
                    .appendQueryParameter("scope", "openid profile all offline_access")
                    .appendQueryParameter("acr_values", "token:$loginToken tenant:${market.marketId}")
                    .build()
                    .toString()
            }
        }

}
