/*
 * Exchanges the authorization code from the authorize flow for a RefreshToken. getToken copies the
 * ecommerce client secrets and adds the code and redirect URI. Once the access token URL resolves,
 * it hands the URL and these params to the backend library.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.app.domain.repository.AccessTokenUrlRepository
import cz.mitalor.app.domain.repository.ClientSecretsRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

import io.reactivex.rxjava3.core.Single

class GetEcommerceUserAuthTokenUseCaseImpl(
    private val accessTokenUrlRepository: AccessTokenUrlRepository,
    private val backendLibrary: TallaviaBackendLibrary,
    private val clientSecretsRepository: ClientSecretsRepository
) : GetEcommerceUserAuthTokenUseCase {

    override fun getToken(code: String): Single<RefreshToken> {
        // Params are built when getToken is called, before subscription. The copy into a new map
        // leaves the repository's map untouched, and put overwrites any existing code or
        // redirect_uri key.
        val params = clientSecretsRepository.getEcommerceUserAuthSecrets(false)
            .toMutableMap()
            .apply {
                put("code", code)
                put("redirect_uri", "http://localhost:57953/")
            }
            .toMap()

        return accessTokenUrlRepository
            .url
            .flatMap { accessTokenUrl ->
                backendLibrary.getRefreshTokenByCode(accessTokenUrl, params)
            }
    }

    companion object

}
