/*
 * Reads WebView cookies for the market's shop URL and builds one cookie string from raw cookie
 * entries, skipping entries that start with COOKIE_KEEP.
 */
package cz.mitalor.oriflamebrowser.legacy.domain

import android.webkit.CookieManager
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager

class CookieInteractorImpl(
    private val sessionManager: SessionManager,
    private val urlInteractor: UrlInteractor
) : CookieInteractor {

    companion object {
        const val COOKIE_KEEP = "usdata"
    }

    override fun getTallaviaCookies(): String? {
        val manager = CookieManager.getInstance()
        // blockingGet blocks the calling thread until the shop URL for the session's market
        // arrives.
        val url = urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet()

        return manager.getCookie(url)
    }

    override fun parseList(cookiesList: List<String>): String {
        var cookieString = ""
        for (cookie in cookiesList) {
            if (cookie.startsWith(COOKIE_KEEP)) continue
            // Keeps only the name=value part before the first semicolon, so ["a=1; Path=/",
            // "usdata=x", "b=2"] becomes "a=1; b=2" after trimming; an empty list yields "".
            cookieString += (cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())[0] + "; "
        }
        if (cookieString.length > 2) {
            cookieString = cookieString.substring(0, cookieString.length - 2)
        }
        return cookieString
    }

}
