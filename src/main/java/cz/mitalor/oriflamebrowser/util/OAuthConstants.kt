/*
 * Holds the OAuth redirect paths and URLs, including two localhost identity redirects on port
 * 57953.
 */
package cz.mitalor.oriflamebrowser.util

object OAuthConstants {
    const val OAUTH_REDIRECT = "SsoLogin/Callback"
    const val OAUTH_IDENTITY_REDIRECT = "http://localhost:57953"
    const val OAUTH_IDENTITY_BACK_REDIRECT = "http://localhost:57953/Back"
    const val OAUTH_LOGOUT_URL_IDENTIY = "identity/login?signin="
    const val OAUTH_LOGIN_ON_IDENTITY = "LoginOnIdentityServer"
}
