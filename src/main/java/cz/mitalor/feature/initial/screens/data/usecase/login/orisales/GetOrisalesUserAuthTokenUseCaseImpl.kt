/*
 * Gets a RefreshToken for user credentials by chaining three asynchronous steps: the access-token
 * URL, then the selected market, then the backend token request. Each step starts only after the
 * previous Single succeeds. Any failure ends the chain and reaches the subscriber.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.orisales

import cz.mitalor.app.domain.repository.AccessTokenUrlRepository
import cz.mitalor.app.domain.repository.ClientSecretsRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

import io.reactivex.rxjava3.core.Single

internal class GetOrisalesUserAuthTokenUseCaseImpl(
    private val backendLibrary: TallaviaBackendLibrary,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val accessTokenUrlRepository: AccessTokenUrlRepository,
    private val clientSecretsRepository: ClientSecretsRepository
) : GetOrisalesUserAuthTokenUseCase {
    override fun getToken(loginString: String, password: String): Single<RefreshToken> {
        // The market's ID goes into CredentialsModel with the login and password. The secrets are
        // read with a plain call, passing false, not through a Single.
        return accessTokenUrlRepository.url.flatMap { url ->
            marketSelectionRepository.getMarket()
                .map { market -> market.marketId }
                .flatMap { marketId ->
                    backendLibrary.getRefreshTokenByUser(
                        url,
                        CredentialsModel(loginString, password, marketId),
                        clientSecretsRepository.getOrisalesUserAuthSecrets(false)
                    )
                }
        }
    }
}
