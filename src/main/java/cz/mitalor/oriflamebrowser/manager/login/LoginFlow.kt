/*
 * Contract for keeping a WebView login session. It covers relogin, lifecycle hooks, writing stored
 * cookies into the CookieManager, refreshing the session expiry, and overriding or rewriting URLs.
 */
package cz.mitalor.oriflamebrowser.manager.login

import android.webkit.CookieManager
import android.webkit.WebView

import cz.mitalor.oriflamebrowser.manager.WebSection

interface LoginFlow {

    fun relogin()

    fun onDestroy()

    fun onStop()

    fun initCookies(cookieManager: CookieManager)

    fun updateSessionExpirationIfPossible()

    fun shouldOverrideUrl(section: WebSection, view: WebView, url: String): Boolean

    fun replaceUrlIfNeeded(url: String): String

    fun replaceUrl(url: String): String?

}
