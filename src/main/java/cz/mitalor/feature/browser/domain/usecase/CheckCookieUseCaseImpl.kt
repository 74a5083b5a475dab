/*
 * Reports whether the page in a WebView is logged in by reading document.cookie through JavaScript
 * and checking for a marker cookie name. Single.create is lazy, so the script runs only on
 * subscription, and the Single succeeds when the evaluation callback fires.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.WebView
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class CheckCookieUseCaseImpl : CheckCookieUseCase {
    override fun isAuthenticated(view: WebView): Single<Boolean> {
        return Single.create { emitter ->
            evaluateCookies(view, emitter)
        }
    }

    private fun evaluateCookies(webView: WebView, emitter: SingleEmitter<Boolean>) {
        // Android requires evaluateJavascript to be called on the UI thread, and the callback is
        // delivered there too.
        webView.evaluateJavascript("document.cookie") { response ->
            onCookiesReceived(emitter, response)
        }
    }

    private fun onCookiesReceived(emitter: SingleEmitter<Boolean>, response: String) {
        // This is a plain substring test on the returned text, so "a=1; BeautyAppLoggedIn=x"
        // yields true, and so would any cookie value containing the marker.
        emitter.onSuccess(response.contains("BeautyAppLoggedIn"))
    }
}
