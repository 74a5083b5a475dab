/*
 * OkHttp calls authenticate after an authentication challenge. It refreshes the token under a
 * shared lock only if the token is still the one that failed, and then rebuilds the request with
 * the current header.
 */
package cz.mitalor.feature.aa.auth.data.network

import cz.mitalor.feature.aa.auth.domain.manager.LogoutManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Implementation of required [Authenticator] interface able to refresh OAuth token when authorization
 * failed. Requests that fail together wait on one lock, so the token is refreshed once; the others
 * are retried with the token already renewed. When the token can't be refreshed, the user is logged out.
 */
internal class OAuthRefreshTokenAuthenticator(
    private val oauthTokenRefreshManager: OAuthTokenRefreshManager,
    private val logoutManager: LogoutManager,
    private val authorizationHeaderInjector: AuthorizationHeaderInjector
) : Authenticator {

    /**
     * Shared by all calls through this instance. While one call refreshes the token, the threads
     * of the other failing requests wait here.
     */
    private val lock = Object()

    override fun authenticate(route: Route?, response: Response): Request? {
        // A request that already failed once after the refresh is not retried again.
        if (response.priorResponse != null) return null

        synchronized(lock) {
            // Refreshes only if no other request renewed the token while this one waited.
            if (response.request.header(HEADER_AUTHORIZATION) == authorizationHeaderInjector.authorizationValue) {
                val refreshed = oauthTokenRefreshManager.canRefreshToken() &&
                    runCatching { oauthTokenRefreshManager.refreshToken().blockingAwait() }.isSuccess
                if (!refreshed) {
                    // Logout errors are swallowed, so null is still returned and OkHttp gives up.
                    logoutManager.logout().onErrorComplete().blockingAwait()
                    return null
                }
            }
        }

        // Returning null tells OkHttp not to retry. A non-null request is retried with whatever
        // header value is current.
        val requestBuilder = response.request.newBuilder()
        // When inject reports false, no retry request is built and the failed response stands.
        return if (authorizationHeaderInjector.inject(requestBuilder)) requestBuilder.build() else null
    }
}
