/*
 * Forwards page-finished, resource-request and URL-override events to lambdas supplied by the
 * caller, while keeping AnonymousWebClient's own handling.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.presentation.ui

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import cz.mitalor.app.ui.AnonymousWebClient

class SimpleWebViewClient(
    private val onPageFinished: () -> Unit,
    private val onRequest: (WebResourceRequest?) -> Unit,
    private val shouldOverrideUrl: (WebResourceRequest) -> Boolean
) : AnonymousWebClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished.invoke()
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // This runs for every resource request, which WebView may do off the main thread. The
        // lambda only observes, and the parent still decides the response.
        onRequest.invoke(request)
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Elvis binds tighter than ||. When the lambda returns true, loading is overridden without
        // calling super. A false result, or a null view or request, falls through to the parent.
        return view?.let {
            request?.let {
                shouldOverrideUrl.invoke(it)
            }
        } ?: false || super.shouldOverrideUrlLoading(view, request)
    }
}
