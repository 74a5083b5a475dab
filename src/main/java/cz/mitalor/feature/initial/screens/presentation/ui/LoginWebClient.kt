/*
 * Watches a WebView's page loads for a fixed localhost URL prefix and hands the first matching URL
 * to subscribers through a SingleSubject, flushing cookies first. On a connection error it sends
 * the failing URL back through shouldOverrideUrlLoading. On API 24 and newer it uses a
 * FailingRequest built from that URL. Older devices get the String overload.
 */
package cz.mitalor.feature.initial.screens.presentation.ui

import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import cz.mitalor.base.logger.Logger
import io.reactivex.rxjava3.subjects.SingleSubject

class LoginWebClient: WebViewClient() {
    /**
     * A SingleSubject keeps only the first onSuccess and ignores later ones. Subscribers that
     * arrive late still receive the stored URL.
     */
    val urlWithCodeSource: SingleSubject<String> = SingleSubject.create()

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.d("LoginWebClient|onPageFinished|$url")
        // Matching is by prefix, so the whole URL, including any path or query after the prefix,
        // is emitted.
        if (url != null && url.startsWith("http://localhost:57953")) {
            // Writes in-memory cookies to persistent storage before subscribers react to the URL.
            CookieManager.getInstance().flush()
            urlWithCodeSource.onSuccess(url)

        }
    }

    /**
     * Every error is logged, but only ERROR_CONNECT gets further handling. All other codes fall
     * into the empty branch.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        Logger.d("LoginWebClient|onPageFinished|$errorCode|$description|$failingUrl")
        super.onReceivedError(view, errorCode, description, failingUrl)
        when (errorCode) {
            ERROR_CONNECT -> {
                val request = FailingRequest(Uri.parse(failingUrl))
                // The WebResourceRequest overload of shouldOverrideUrlLoading exists only from API
                // 24 (N).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shouldOverrideUrlLoading(view, request)
                } else {
                    shouldOverrideUrlLoading(view, failingUrl)
                }
            }

            else -> {
            }
        }
    }

    /**
     * A minimal WebResourceRequest wrapping just a URL so the request-based overload can be
     * called. Every flag reports false and it carries no headers.
     */
    inner class FailingRequest(private val url: Uri) : WebResourceRequest {
        override fun getUrl(): Uri {
            return url
        }

        override fun isForMainFrame(): Boolean {
            return false
        }

        override fun isRedirect(): Boolean {
            return false
        }

        override fun hasGesture(): Boolean {
            return false
        }

        override fun getMethod(): String {
            return ""
        }

        override fun getRequestHeaders(): Map<String, String> = mapOf()
    }

    companion object
}
