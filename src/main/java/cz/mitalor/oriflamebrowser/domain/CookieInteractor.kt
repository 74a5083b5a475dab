/*
 * Declares a nullable cookie string and a function that joins cookie strings.
 */
package cz.mitalor.oriflamebrowser.domain

interface CookieInteractor {

    val tallaviaCookies: String?

    fun parseList(cookiesList: List<String>): String
}
