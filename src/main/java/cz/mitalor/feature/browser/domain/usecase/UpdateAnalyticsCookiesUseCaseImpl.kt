/*
 * Writes three app identification cookies for the online base URL into the WebView cookie store
 * and flushes them to persistent storage. The cookie work waits until the base URI arrives. It
 * runs inside fromAction, so exceptions from the cookie manager surface as errors of the
 * Completable.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.net.Uri
import android.webkit.CookieManager
import cz.mitalor.app.domain.repository.AppBuildRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Completable

class UpdateAnalyticsCookiesUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository,
    private val appBuildRepository: AppBuildRepository
) : UpdateAnalyticsCookiesUseCase {
    override fun update(): Completable =
        onlineUrlRepository.getOnlineBaseUri().flatMapCompletable { onlineBaseUri: Uri ->
            Completable.fromAction {
                val cleanOnlineBaseUri: String = onlineBaseUri.toString()

                CookieManager.getInstance().run {
                    // For example, versionName "2.3.1" produces the cookie
                    // "mobileAppVersion=2.3.1".
                    val versionCookie = "mobileAppVersion=" + appBuildRepository.appBuildModel.versionName
                    setCookie(cleanOnlineBaseUri, "mobileApp=beauty")
                    setCookie(cleanOnlineBaseUri, "mobileAppOs=android")
                    setCookie(cleanOnlineBaseUri, versionCookie)
                    // flush forces the in-memory cookies to persistent storage, so they survive if
                    // the process ends soon after.
                    flush()
                }
            }
        }
}
