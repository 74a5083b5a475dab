/*
 * Forwards page-finished and URL-loading events from a WebView to callbacks given by the owner,
 * while the parent client handles HTTP auth requests through the callback passed to it.
 */
package cz.mitalor.feature.aa.catalog.presentation.ui

import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import cz.mitalor.app.ui.AnonymousWebClient

class CatalogWebViewClient(
    private val onPageFinishedCallback: ((WebView, String) -> Unit),
    private val shouldOverrideUrl: ((request: WebResourceRequest) -> Boolean),
    onReceivedHttpAuthRequest: (handler: HttpAuthHandler, host: String) -> Unit
) : AnonymousWebClient(onReceivedHttpAuthRequest = onReceivedHttpAuthRequest) {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url != null && view != null) {
            onPageFinishedCallback.invoke(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return if (view != null && request != null) {
            // The owner's predicate runs first, and because || short-circuits, the parent's
            // decision is consulted only when the predicate returns false.
            shouldOverrideUrl.invoke(request) || super.shouldOverrideUrlLoading(view, request)
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
