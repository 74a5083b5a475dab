package cz.mitalor.feature.notificationlist.data.network

import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Implementation of required [Authenticator] interface able to refresh OAuth token when authorization
 * failed. It does that by blocking each request on a lock until context of token refresh returns new token,
 * then it proceeds with updating of authorization header and then proceeds with next request.
 */
internal class OAuthRefreshTokenAuthenticator(
    private val onAccessTokenExpired: () -> Single<String>,
    private val authorizationHeaderInjector: AuthorizationHeaderInjector
) : Authenticator {

    private val refreshInProgress = AtomicBoolean(false)
    private val lock = Object()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Only the caller that flips the flag fetches a token. It blocks until the token arrives,
        // stores it in the injector, and then wakes every caller waiting on the lock.
        if (refreshInProgress.compareAndSet(false, true)) {
            try {
                val accessToken = onAccessTokenExpired().blockingGet()

                (authorizationHeaderInjector as OAuthAuthorizationHeaderInjector).setNewAccessToken(accessToken)
            } finally {
                synchronized(lock) {
                    refreshInProgress.set(false)
                    lock.notifyAll()
                }
            }
        } else {
            synchronized(lock) {
                while (refreshInProgress.get()) {
                    lock.wait()
                }
            }
        }

        // Returning null tells OkHttp not to retry. A non-null request is retried with whatever
        // header value is current.
        val requestBuilder = response.request.newBuilder()
        return if (authorizationHeaderInjector.inject(requestBuilder)) requestBuilder.build() else null
    }
}
