/*
 * Decides whether a URL is a logout address. The URL is first percent-decoded and lowercased, so
 * encoded or upper-case forms still match.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import android.net.Uri

class IsLogoutUrlUseCaseImpl : IsLogoutUrlUseCase {

    override fun isLogout(url:String): Boolean {
        val urlDecoded = Uri.decode(url)

        var signOutUrl = urlDecoded.lowercase()

        return signOutUrl.contains(LOGOUT_URL) ||
                signOutUrl.endsWith(LOGOUT_URL_SUFFIX) ||
                signOutUrl.contains(LOGOUT_URL_SPECIAL)
    }

    companion object {
        private const val LOGOUT_URL = "http://localhost:57953/back"
        private const val LOGOUT_URL_SUFFIX = "/logout"
        private const val LOGOUT_URL_SPECIAL = "identity/login?signin="
    }

}
