/*
 * Contract for saving a refresh token response, completing once it has been stored.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import io.reactivex.rxjava3.core.Completable

interface StoreUserTokenUseCase {
    fun storeToken(refreshToken: RefreshToken): Completable
}
