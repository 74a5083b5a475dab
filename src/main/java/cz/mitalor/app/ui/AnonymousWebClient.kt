/*
 * WebViewClient that hands HTTP auth challenges, minus the realm, to the supplied callback and
 * keeps every link inside the same WebView.
 */
package cz.mitalor.app.ui

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient

open class AnonymousWebClient(
    val onReceivedHttpAuthRequest: (handler: HttpAuthHandler, host: String) -> Unit,
) : WebViewClient() {

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler,
        host: String,
        realm: String?,
    ) {
        onReceivedHttpAuthRequest(handler, host)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // A null URL is ignored, and returning true in both cases stops the link from opening
        // elsewhere.
        if (url != null) {
            view.loadUrl(url)
        }
        return true
    }
}
