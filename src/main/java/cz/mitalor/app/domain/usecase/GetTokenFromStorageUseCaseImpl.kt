/*
 * Reads the current OAuth token from the credentials repository and emits it as an
 * AccessTokenModel, or fails when no token is stored.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.AccessTokenModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository

import io.reactivex.Single

class GetTokenFromStorageUseCaseImpl(
    private val oAuthCredentialsRepository: OAuthCredentialsRepository
) : GetTokenFromStorageUseCase {
    override fun getToken(): Single<AccessTokenModel> {
        // Single.create runs the read again on each subscription, so each subscriber sees the
        // token stored at that moment. tryOnError drops the error quietly if the subscriber has
        // already disposed.
        return Single.create<AccessTokenModel> { emitter ->
            oAuthCredentialsRepository.token?.let {
                emitter.onSuccess(
                    AccessTokenModel(
                        it.accessToken,
                        it.expiresIn,
                        it.tokenType
                    )
                )
            } ?: kotlin.run { emitter.tryOnError(NullPointerException("AccessToken is null")) }
        }
    }
}
