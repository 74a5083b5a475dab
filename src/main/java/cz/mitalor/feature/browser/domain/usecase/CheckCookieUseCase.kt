/*
 * Contract reporting, as a Single, whether a WebView's page is logged in.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.WebView
import io.reactivex.rxjava3.core.Single

interface CheckCookieUseCase {
    fun isAuthenticated(view: WebView): Single<Boolean>
}
