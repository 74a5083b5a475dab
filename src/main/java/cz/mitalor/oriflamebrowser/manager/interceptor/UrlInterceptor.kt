/*
 * Callbacks for each section's WebView at page start and finish, plus a relogin with a command
 * string.
 */
package cz.mitalor.oriflamebrowser.manager.interceptor

import android.webkit.WebView

import cz.mitalor.oriflamebrowser.manager.WebSection

interface UrlInterceptor {

    fun onPageFinished(webSection: WebSection, webWiew: WebView, url: String, wasCancelled: Boolean)

    fun onPageStarted(webSection: WebSection, webWiew: WebView, url: String)

    fun reloginWebView(webWiew: WebView, globalCommand: String)

}
