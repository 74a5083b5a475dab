/*
 * Declares token renewal as a deferred RxJava Completable, alongside a synchronous Boolean check
 * callers can make first.
 */
package cz.mitalor.feature.aa.auth.data.network

import io.reactivex.rxjava3.core.Completable

/**
 * Renews the stored OAuth token; the authenticator asks canRefreshToken before refreshing.
 */
interface OAuthTokenRefreshManager {
    fun refreshToken(): Completable

    fun canRefreshToken(): Boolean
}
