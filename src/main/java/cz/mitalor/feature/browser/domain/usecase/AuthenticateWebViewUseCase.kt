/*
 * Contract for re-authenticating a WebView for a URL, emitting a URL string as a Single.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.WebView
import io.reactivex.rxjava3.core.Single

interface AuthenticateWebViewUseCase {
    fun auth(url: String, view: WebView): Single<String>
}
