package cz.mitalor.oriflamebrowser.legacy.manager.login

import android.webkit.CookieManager
import android.webkit.WebView

import cz.mitalor.oriflamebrowser.legacy.manager.WebSection

/**
 * Logic for handling login / logout session
 */
interface LoginFlow {

    /* === Lifecycle || Initialization === */

    /**
     * Updates session expiration date, if the flow requires session to be valid.
     */
    fun updateSessionExpirationIfPossible()

    /**
     * Sets the cookies. The method might not be called if the flow
     * does not support session storage.
     */
    fun initCookies(cookieManager: CookieManager)

    /* === Controlling flow === */

    /**
     * Decides whether the url loading should be overridden. The method might
     * not be used if the flow does not support web view usage.
     */
    fun shouldOverrideUrl(section: WebSection, view: WebView, url: String): Boolean

    /* === Urls === */

    /**
     * Replaces the url before redirecting it.
     */
    fun replaceUrlIfNeeded(url: String): String

    /**
     * Creates url at web view start. The method might return null if the flow
     * does not support web view.
     */
    fun replaceUrl(url: String): String?

    /* === Onstart & Relogin handling === */

    /**
     * Stops current flow. The method might do nothing if flow does not store session.
     */
    fun onStop()

    /**
     * Relogins user to the flow. The method might do nothing if the flow
     * does not store the session.
     */
    fun relogin()
}
