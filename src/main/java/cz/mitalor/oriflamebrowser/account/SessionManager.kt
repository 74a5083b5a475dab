package cz.mitalor.oriflamebrowser.account

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

interface SessionManager {

    val isOAuth: Boolean

    val session: String?

    val eshopSession: String?

    val isUserLoggedIn: Boolean

    val locale: String?

    val localeOrDefault: String

    val market: String?

    val marketOrDefault: String

    var isOAuthLogged: Boolean

    val username: String?

    val password: String?

    fun setSession(session: String)

    fun setEshopSession(session: String)

    fun removeAccount()

    // region user refresh token
    fun setRefreshToken(refreshToken: RefreshToken)
    
    /**
     * Stored as its own auth token type on the account, separate from the web and e-shop sessions.
     */
    val refreshToken: RefreshToken?
    // endregion

    companion object {

        // Used as the locale when the account stores none.
        const val GLOBAL_LOCALE = "en-CC"

        const val ACCOUNT_TYPE = "com.tallavia.tallavia"

        const val AUTH_TOKEN_TYPE_WEB = "com.tallavia.tallavia.DEFAULT"
        const val AUTH_TOKEN_TYPE_ESHOP = "com.tallavia.tallavia.ESHOP"

        // These are AccountManager user-data keys on the single app account.
        const val ACCOUNT_LOCALE = "ACCOUNT_LOCALE"
        const val ACCOUNT_MARKET = "ACCOUNT_MARKET"
        const val ACCOUNT_OAUTH = "ACCOUNT_OAUTH"
        const val ACCOUNT_SERVER = "ACCOUNT_SERVER"
    }
}
