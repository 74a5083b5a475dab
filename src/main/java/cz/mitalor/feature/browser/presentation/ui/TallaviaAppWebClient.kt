/*
 * Adapts WebView client events to a callback interface, filtering and reshaping them first.
 * Main-frame requests seen in shouldInterceptRequest are stored in lastRequest. That value is
 * later passed to onPageFinished and decides whether HTTP errors reach the callback. URL
 * overrides, page starts, HTTP auth for accepted hosts, SSL errors and non-POST HTTP errors go to
 * the callback. Logout and asset URLs skip the default error handling.
 */
package cz.mitalor.feature.browser.presentation.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import cz.mitalor.base.logger.Logger
import javax.net.ssl.SSLException

class TallaviaAppWebClient(
    private val tallaviaWebClientCallback: TallaviaWebClientCallback): WebViewClient() {

    /**
     * Holds the latest main-frame request. It is replaced but never cleared, and stays null until
     * the first main-frame request arrives.
     */
    var lastRequest: WebResourceRequest? = null

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        if (view != null && request != null) {
            tallaviaWebClientCallback.shouldOverrideUrlLoading(view, request)
        } else {
            super.shouldOverrideUrlLoading(view,request)
        }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Only main-frame requests are recorded, so subresource loads never overwrite it. The
        // request itself is not changed, and the default handling supplies the response.
        if (request?.isForMainFrame == true) {
            lastRequest = request
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        // Only subdomains whose second-to-last label is the checked domain go to the callback. Null arguments or
        // other hosts get the default handling, which cancels the request.
        if (view != null && handler != null && host != null && isTrustedAuthHost(host)) {
            tallaviaWebClientCallback.onReceivedHttpAuthRequest(handler, host)
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // super runs first, then the callback receives the recorded main-frame request, which may
        // be null.
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            tallaviaWebClientCallback.onPageFinished(view, url, lastRequest)
        }
    }

    override fun onPageStarted(view: WebView?, urlString: String?, favicon: Bitmap?) {
        // url can be null or about:blank
        if (urlString != null && urlString != "about:blank") {
            // This is the String overload, which is not overridden here, so WebViewClient's own
            // implementation decides. When it returns true, neither the callback nor super is told
            // that the page started.
            if (shouldOverrideUrlLoading(view, urlString)) {
                return
            }

            // Download URLs are matched by substring. For example, ".../file.pdf?x=1" contains
            // ".pdf", so only super is notified and the callback is skipped.
            if (isDownloadUrl(urlString)) {
                super.onPageStarted(view, urlString, favicon)
            } else {
                if (view != null) {
                    tallaviaWebClientCallback.onPageStarted(view, urlString)
                }
                super.onPageStarted(view, urlString, favicon)
            }
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Logged as an SSLException carrying the failing URL, the primary error code and the
        // view's current URL.
        Logger.e(SSLException("SSLErrorUrl: ${error.url}; SSLError: ${error.primaryError}; webview url: ${view.url}"))
        // The handler is not answered here. The load stays pending until the callback invokes one
        // of the two functions.
        tallaviaWebClientCallback.onReceivedSslError(SslProceedFunction(handler), SslCancelFunction(handler))
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {

        // don't show error page when POST method has error
        val isPostRequest = lastRequest?.method == "POST"
        // The check uses lastRequest, the last main-frame request, not the failing request. A null
        // lastRequest counts as non-POST.
        if (!isPostRequest) {
            tallaviaWebClientCallback.onReceivedHttpError(view, request, errorResponse)
        }
        val url = request.url.toString()
        // Logout and asset URLs skip super whatever the callback did. For example, ".../Logout"
        // lowercases to a string containing "/logout".
        if (!isLogoutUrl(url) && !isAssetUrl(url)) {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        val url = request.url.toString()
        if (!isLogoutUrl(url) && !isAssetUrl(url)) {
            super.onReceivedError(view, request, error)
        }
    }

    /**
     * These are case-sensitive substring checks anywhere in the URL, including the query string.
     */
    private fun isDownloadUrl(url: String): Boolean =
        url.contains(".pdf") || url.contains(".ashx") || url.contains("DownloadDocument")

    /**
     * Only the "/logout" substring is checked here, with no percent-decoding, unlike
     * IsLogoutUrlUseCaseImpl.
     */
    private fun isLogoutUrl(url: String): Boolean {
        val loweredUrl = url.lowercase()
        return loweredUrl.contains(LOGOUT_URL)
    }

    private fun isAssetUrl(url: String): Boolean =
        url.contains("file:///android_asset/")

    /**
     * For example, "shop.tallavia.cz" splits into shop, tallavia and cz, so the result is true.
     * "tallavia.cz" has only two labels and "a..tallavia.cz" has an empty label, so both return
     * false.
     */
    private fun isTrustedAuthHost(host: String): Boolean {
        val labels = host.split('.')
        return labels.size >= 3 && labels.all { it.isNotEmpty() } && labels[labels.size - 2] == "tallavia"
    }

    /**
     * The WebView's host implements this. Every method receives non-null views and requests.
     */
    interface TallaviaWebClientCallback {
        fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse)
        fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
        fun onPageStarted(view: WebView, url: String)
        fun onPageFinished(view: WebView, url: String, lastRequest: WebResourceRequest?)
        fun onReceivedHttpAuthRequest(handler: HttpAuthHandler, host: String)
        fun onReceivedSslError(onContinue: () -> Unit, onCancel : () -> Unit)
    }

    /**
     * Wraps the handler so the callback can answer an SSL error without handling SslErrorHandler
     * itself.
     */
    private class SslProceedFunction(private val handler: SslErrorHandler): () -> Unit {
        override fun invoke() {
            handler.proceed()
        }
    }

    private class SslCancelFunction(private val handler: SslErrorHandler): () -> Unit {
        override fun invoke() {
            handler.cancel()
        }
    }

    companion object {
        private const val LOGOUT_URL = "/logout"
    }

}
