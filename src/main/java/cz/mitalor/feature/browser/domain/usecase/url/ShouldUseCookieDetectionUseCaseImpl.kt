/*
 * Decides asynchronously whether a page URL gets cookie detection. The repository's online base
 * URI stream is mapped through a predicate built from the URL. Only the first emitted answer is
 * kept, so the Single completes after one value.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import android.net.Uri
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

class ShouldUseCookieDetectionUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository
)
    : ShouldUseCookieDetectionUseCase {

    /**
     * firstOrError makes the Single fail with NoSuchElementException if the base URI stream
     * completes without emitting.
     */
    override fun shouldUseCookieDetection(url: String): Single<Boolean> =
        onlineUrlRepository
            .getOnlineBaseUri()
            .map(CookieDetectionPredicate(url)::invoke)
            .firstOrError()


    // Login and asset pages never use cookie detection; other pages only when they belong to the online base URI
    private class CookieDetectionPredicate(private val url: String): (Uri) -> Boolean {
        override fun invoke(baseUri: Uri): Boolean {
            // Only the page URL is lowercased. The base URI string is compared exactly as toString
            // returns it.
            val loweredUrl = url.lowercase()
            return when {
                loweredUrl.contains(AUTO_LOGIN)        -> false
                loweredUrl.contains(IDENTITY)          -> false
                loweredUrl.contains(SSOLOGIN_CALLBACK) -> false
                loweredUrl.contains(LOGIN_ON_IDENTITY) -> false
                loweredUrl.contains("file:///android_asset/") -> false
                else -> loweredUrl.contains(baseUri.toString())
            }
        }
    }

    companion object {
        /**
         * These are matched as substrings of the lowercased URL, so each must stay in lower case.
         */
        private const val AUTO_LOGIN = "system/admin/ssologin/loginonidentityserver?returnurl="
        private const val IDENTITY = "identity"
        private const val SSOLOGIN_CALLBACK = "ssologin/callback"
        private const val LOGIN_ON_IDENTITY = "loginonidentityserver"
    }
}
