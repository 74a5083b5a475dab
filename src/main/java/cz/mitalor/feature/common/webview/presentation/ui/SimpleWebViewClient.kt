/*
 * Connects a WebView to caller-supplied lambdas. It reports each finished page, passes every
 * resource request to onRequest, and lets the caller take over URL loading. Auth challenges go to
 * the base class through its constructor.
 */
package cz.mitalor.feature.common.webview.presentation.ui

import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import cz.mitalor.app.ui.AnonymousWebClient

class SimpleWebViewClient(
    private val onPageFinished: () -> Unit,
    private val onRequest: (WebResourceRequest?) -> Unit,
    private val shouldOverrideUrl: (WebResourceRequest) -> Boolean,
    onReceivedHttpAuthRequest: (HttpAuthHandler, String) -> Unit
) : AnonymousWebClient(onReceivedHttpAuthRequest) {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished.invoke()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // WebView calls this off the main thread, so onRequest must tolerate a background thread.
        onRequest.invoke(request)
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // When the view or request is null, the lambda is skipped and the base class decides.
        if (view == null || request == null) return super.shouldOverrideUrlLoading(view, request)
        // Returning true tells the WebView not to load the URL itself.
        if (shouldOverrideUrl.invoke(request))
            return true
        return super.shouldOverrideUrlLoading(view, request)
    }
}
