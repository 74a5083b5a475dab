/*
 * Writes a semicolon-separated session cookie string into the WebView CookieManager for the app's
 * online base URL. setCookies takes the first base URI emitted and turns it into a string.
 * SetCookiesAction then sets each piece separately and flushes.
 */
package cz.mitalor.feature.auth.domain.usecase

import android.net.Uri
import android.webkit.CookieManager
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class ParseAndSetOrisalesCookiesUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository,
) : ParseAndSetOrisalesCookiesUseCase {

    /**
     * firstOrError fails the Completable if the source ends without emitting, and then no cookies
     * are set.
     */
    override fun setCookies(sessionCookies: String): Completable =
        onlineUrlRepository.getOnlineBaseUri().map(Uri::toString).firstOrError().flatMapCompletable(
            SetCookiesAction(sessionCookies))

    private class SetCookiesAction(val sessionCookies: String) : (String) -> CompletableSource {
        override fun invoke(url: String) = Completable.fromAction {
            setCookiesForUrl(sessionCookies, url)
        }

        private companion object {
            /**
             * Sets each cookie of the session cookie string for the given url
             */
            fun setCookiesForUrl(sessionCookies: String, url: String) {
                val cookieManager = CookieManager.getInstance()
                //Split and set each cookie separately
                for (cookie in sessionCookies.split(";".toRegex()).dropLastWhile(String::isEmpty)) {
                    // Pieces are passed as they are: "a=1; b=2;" gives "a=1" and " b=2", keeping
                    // the leading space, while dropLastWhile removes the trailing empty piece.
                    cookieManager.setCookie(url, cookie)
                }
                cookieManager.flush()
            }
        }
    }
}
