/*
 * Declares reading shop cookies and joining a cookie list into one string.
 */
package cz.mitalor.oriflamebrowser.legacy.domain

interface CookieInteractor {
    fun getTallaviaCookies() : String?
    fun parseList(cookiesList : List<String>) : String
}
