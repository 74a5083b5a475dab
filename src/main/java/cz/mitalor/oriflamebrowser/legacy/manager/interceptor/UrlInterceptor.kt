/*
 * Callbacks for when pages start and finish loading in a section's WebView, plus a way to log a
 * WebView back in at a given URL.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.interceptor

import android.webkit.WebView

import cz.mitalor.oriflamebrowser.legacy.manager.WebSection

interface UrlInterceptor {

    fun onPageStarted(section: WebSection, view: WebView, url: String)

    fun reloginWebView(webView: WebView, url: String)

    fun onPageFinished(section: WebSection, view: WebView, url: String, finished: Boolean)
}
