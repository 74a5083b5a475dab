/*
 * Fetches an access token for the market and saves it as the current OAuth credentials, reporting
 * only completion or failure. It first reads the token URL from its repository. The backend
 * library then requests the token using the client secrets. The response is converted to a
 * TokenModel and written to the credentials repository. A failure at any step ends the Completable
 * with that error.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.app.domain.repository.AccessTokenUrlRepository
import cz.mitalor.app.domain.repository.ClientSecretsRepository
import cz.mitalor.feature.aa.auth.domain.model.TokenModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.initial.screens.domain.usecase.GetMarketAuthTokenUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import io.reactivex.rxjava3.core.Completable

class GetMarketAuthTokenUseCaseImpl(
    private val accessTokenUrlRepository: AccessTokenUrlRepository,
    private val backendLibrary: () -> TallaviaBackendLibrary,
    private val clientSecretsRepository: ClientSecretsRepository,
    private val credentialsRepository: OAuthCredentialsRepository,
) : GetMarketAuthTokenUseCase {
    override fun execute(): Completable {
        return accessTokenUrlRepository.url
            .flatMap { url -> backendLibrary().getAccessToken(url, clientSecretsRepository.clientSecrets) }
            .map(AccessTokenMapper)
            .map { credentialsRepository.token = it }
            .ignoreElement()
    }

    /**
     * Copies the token, token type and expiry, and passes null as the second TokenModel argument.
     */
    private object AccessTokenMapper : (AccessToken) -> TokenModel {
        override fun invoke(accessToken: AccessToken) =
            TokenModel(accessToken.accessToken, null, accessToken.tokenType, accessToken.expiresAt)
    }
}
