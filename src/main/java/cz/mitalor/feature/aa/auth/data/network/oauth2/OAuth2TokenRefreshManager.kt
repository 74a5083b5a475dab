/*
 * Swaps the stored refresh token for a new token set through the backend library and writes the
 * result back into the credentials repository. refreshToken chains three steps: the current market
 * settings, which pick ecommerce or Orisales client secrets, then the access token URL, then the
 * stored token. canRefreshToken lets callers skip this when no non-empty refresh token is stored.
 * The credentials repository is both read and overwritten here, so it is the state shared with the
 * rest of the auth code.
 */
package cz.mitalor.feature.aa.auth.data.network.oauth2

import cz.mitalor.app.domain.repository.AccessTokenUrlRepository
import cz.mitalor.app.domain.repository.ClientSecretsRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.aa.auth.data.network.OAuthTokenRefreshManager
import cz.mitalor.feature.aa.auth.domain.model.TokenModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

import io.reactivex.rxjava3.core.Completable

class OAuth2TokenRefreshManager(
    private val oAuthCredentialsRepository: OAuthCredentialsRepository,
    private val accessTokenUrlRepository: AccessTokenUrlRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
    private val clientSecretsRepository: ClientSecretsRepository,
    private val backendLibrary: () -> TallaviaBackendLibrary,
) : OAuthTokenRefreshManager {

    override fun refreshToken(): Completable {
        // Only the first emitted market settings are used; if that stream completes without
        // emitting, firstOrError makes the whole refresh fail with an error.
        return marketSettingsRepository.getCurrentMarketSettings()
            .firstOrError()
            .flatMap { marketSettings ->
                val clientSecrets = if (marketSettings.isEcommerce) {
                    clientSecretsRepository.getEcommerceUserAuthSecrets(true)
                } else {
                    clientSecretsRepository.getOrisalesUserAuthSecrets(true)
                }
                // The stored token is read inside this callback, so it reflects the repository at
                // the moment the URL is delivered rather than when refreshToken was called.
                accessTokenUrlRepository.url.flatMap { accessTokenUrl ->
                    val refreshToken = oAuthCredentialsRepository.token?.toRefreshToken()
                    refreshToken?.let {
                        backendLibrary().getRefreshTokenByUrl(
                            accessTokenUrl,
                            refreshToken,
                            clientSecrets
                        )
                    }
                }
            }
            .doOnSuccess { newToken ->
                oAuthCredentialsRepository.token = (
                    TokenModel(
                        accessToken = newToken.accessToken,
                        refreshToken = newToken.refreshToken,
                        tokenType = newToken.tokenType,
                        expiresIn = newToken.expiresAt
                    )
                )
            }
            .ignoreElement()
    }

    override fun canRefreshToken(): Boolean {
        // No stored token, a null refresh token and an empty string all return false.
        return oAuthCredentialsRepository.token?.refreshToken?.isNotEmpty() ?: false
    }

    private fun TokenModel.toRefreshToken() = RefreshToken(
        accessToken,
        expiresIn,
        tokenType,
        refreshToken,
        ""
    )
}
