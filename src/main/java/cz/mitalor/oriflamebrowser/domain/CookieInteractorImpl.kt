/*
 * Gives the cookies stored by the WebView CookieManager for the session market's e-shop URL, and
 * merges cookie lists into one string.
 */
package cz.mitalor.oriflamebrowser.domain

import android.webkit.CookieManager
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebrowser.account.SessionManager

class CookieInteractorImpl(
    private val sessionManager: SessionManager,
    private val urlInteractor: UrlInteractor
) : CookieInteractor {

    override val tallaviaCookies: String?
        get() = CookieManager.getInstance().getCookie(
            urlInteractor.getEshopUrl(sessionManager.marketOrDefault).blockingGet()
        )

    // Joins the first ";"-separated part of each cookie, skipping usdata cookies
    override fun parseList(cookiesList: List<String>): String {
        var result = ""

        cookiesList.forEach {
            // The check is a case-sensitive prefix match, so any cookie beginning with "usdata" is
            // skipped.
            if (it.startsWith(COOKIE_KEY_USDATA)) return@forEach
            result += "${it.split(";".toRegex()).dropLastWhile { str -> str.isEmpty() }[0]}; "
        }

        // Removes the trailing "; ". For ["a=1; Path=/", "b=2"] the result goes from "a=1; b=2; "
        // to "a=1; b=2"; an empty or fully skipped list gives "".
        if (result.length > 2) result = result.substring(0, result.length - 2)

        return result
    }

    companion object {
        private const val COOKIE_KEY_USDATA = "usdata"
    }
}
