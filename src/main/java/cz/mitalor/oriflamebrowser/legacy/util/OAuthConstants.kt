/*
 * Holds URL fragments and redirect targets for the OAuth login and logout flow.
 */
package cz.mitalor.oriflamebrowser.legacy.util

object OAuthConstants {

    const val OAUTH_REDIRECT = "SsoLogin/Callback"
    const val OAUTH_LOGIN_ON_IDENTITY = "LoginOnIdentityServer"
    const val OAUTH_LOGOUT_URL_IDENTIY = "identity/login?signin="
    const val OAUTH_IDENTITY_REDIRECT = "http://localhost:57953"
    const val OAUTH_IDENTITY_BACK_REDIRECT = "http://localhost:57953/Back"

}
