/*
 * On subscription, copies a refresh token response into a TokenModel on the OAuth credentials
 * repository, then completes after a 100 ms delay.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.feature.aa.auth.domain.model.TokenModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

/**
 * Delay in milliseconds added between storing the token and signalling completion.
 */
private const val DELAY = 100L

class StoreUserTokenUseCaseImpl(
    private val oAuthCredentialsRepository: OAuthCredentialsRepository
) : StoreUserTokenUseCase {
    override fun storeToken(refreshToken: RefreshToken) = Completable
        .create { emitter ->
            with(refreshToken) {
                // The token is stored on subscription; if that throws, Completable.create sends the
                // exception to onError.
                oAuthCredentialsRepository.token =
                    TokenModel(
                        accessToken = accessToken,
                        refreshToken = this.refreshToken,
                        tokenType = tokenType,
                        expiresIn = expiresAt
                    )
            }
            // This completion is held back by DELAY milliseconds. An error from the assignment is
            // not delayed, because Completable.delay does not delay errors by default.
            emitter.onComplete()
        }
        .delay(DELAY, TimeUnit.MILLISECONDS)
}
