/*
 * Compares the nonce claim of an ID token with the nonce sent in the authorize request. A match
 * completes, and any other value fails with ServerError.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import com.auth0.android.jwt.JWT

import cz.mitalor.oriflamebackend.api.error.ServerError

import io.reactivex.rxjava3.core.Completable

class AntiReplayCheckUseCaseImpl : AntiReplayCheckUseCase {

    /**
     * The suppression is needed because NONCE_KEY below is marked deprecated.
     */
    @Suppress("DEPRECATION")
    override fun check(nonce: String, idToken: String): Completable {
        // The token is parsed as soon as check is called, not on subscription, so a token that
        // cannot be decoded throws from the call itself.
        val nonceClaim = JWT(idToken)
            .getClaim(NONCE_KEY)
            .asString() ?: ""
        return if (nonce == nonceClaim) {
            Completable.complete()
        } else {
            Completable.error(ServerError())
        }
    }

    companion object {

        @Deprecated("Not removed yet, since there might be devices without new IDs.")
        const val NONCE_KEY = "nonce"
    }

}
