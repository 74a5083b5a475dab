/*
 * Converts an AccessTokenModel into the repository's TokenModel and overwrites the stored token
 * with it.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.AccessTokenModel
import cz.mitalor.feature.aa.auth.domain.model.TokenModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository

class StoreTokenUseCaseImpl(
    private val oAuthCredentialsRepository: OAuthCredentialsRepository
) : StoreTokenUseCase {
    override fun set(token: AccessTokenModel) {
        oAuthCredentialsRepository.token = TokenModel(
            accessToken = token.accessToken,
            refreshToken = null,
            tokenType = token.tokenType,
            expiresIn = token.expiresAt,
        )
    }
}
