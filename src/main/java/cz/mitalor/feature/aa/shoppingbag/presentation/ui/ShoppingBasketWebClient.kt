/*
 * WebView client for the basket page that reports page starts and passes the cookie string to a
 * callback once, when it first contains the session id cookie. A shared flag suppresses repeat
 * reports, and the host can reset it.
 */
package cz.mitalor.feature.aa.shoppingbag.presentation.ui

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import cz.mitalor.app.ui.AnonymousWebClient
import java.util.concurrent.atomic.AtomicBoolean

class ShoppingBasketWebClient(
    private val onSessionIdCookieRetrieved: (cookie: String) -> Unit,
    private val onPageStarted: (url: String) -> Unit,
    onReceivedHttpAuthRequest: (handler: HttpAuthHandler, host: String) -> Unit
) : AnonymousWebClient(onReceivedHttpAuthRequest) {

    /**
     * Shared by onPageFinished and setBasketLoaded: while it is true, the session cookie callback
     * is not invoked.
     */
    private val sessionCookieHandled = AtomicBoolean(false)

    override fun onPageFinished(view: WebView?, url: String?) {
        // Reads the cookies for the URL that just finished loading; getCookie returns null when
        // there are none.
        val cookie = CookieManager.getInstance().getCookie(url)
        if (cookie != null && !sessionCookieHandled.get() && cookie.contains("ASP.NET_SessionId")) {
            sessionCookieHandled.set(true) // Run only once
            onSessionIdCookieRetrieved.invoke(cookie)
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url != null) {
            onPageStarted.invoke(url)
        }
    }

    /**
     * Passing false re-arms the session cookie callback for the next finished page, and passing
     * true suppresses it.
     */
    fun setBasketLoaded(loaded: Boolean) = sessionCookieHandled.set(loaded)

    fun removeAllCookies() {
        // Removal runs asynchronously, and the null callback means no notice is given when it
        // finishes.
        CookieManager.getInstance().removeAllCookies(null)
    }

    companion object
}
