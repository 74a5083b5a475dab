/*
 * Contract for reading and writing the single account's session: username, password, web, eshop
 * and refresh tokens, locale, market and OAuth flags. It also holds the constant token types and
 * user-data keys these values are stored under.
 */
package cz.mitalor.oriflamebrowser.legacy.account

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.LegacyApp

interface SessionManager {

    fun removeAccount()

    fun getUsername(): String?

    fun getPassword(): String?

    fun getSession(): String?

    fun getRefreshToken(): RefreshToken?

    fun getEshopSession(): String?

    fun setSession(session: String)

    fun setRefreshToken(refreshToken: RefreshToken)

    fun setEshopSession(session: String)

    fun getLocale(): String?

    fun getLocaleOrDefault(): String

    fun getMarket(): String?

    fun getMarketOrDefault(): String

    // OAuth accounts carry a user-data flag telling whether the user holds a valid token
    fun isOAuthLogged(): Boolean

    fun setOAuthLogged(logged: Boolean)

    fun isOAuth(): Boolean

    fun isUserLoggedIn(): Boolean

    companion object {
        /**
         * Auth token types under which the refresh token, web session and eshop session are cached
         * on the account.
         */
        const val AUTH_TOKEN_TYPE_USER = "com.tallavia.tallavia.USER_REFRESH"
        const val AUTH_TOKEN_TYPE_WEB = "com.tallavia.tallavia.DEFAULT"
        const val AUTH_TOKEN_TYPE_ESHOP = "com.tallavia.tallavia.ESHOP"
        /**
         * Keys for values kept as user data on the account itself rather than as tokens.
         */
        const val ACCOUNT_LOCALE = "ACCOUNT_LOCALE"
        const val ACCOUNT_MARKET = "ACCOUNT_MARKET"
        const val ACCOUNT_SERVER = "ACCOUNT_SERVER"
        const val ACCOUNT_OAUTH = "ACCOUNT_OAUTH"
        const val ACCOUNT_OAUTH_LOGGED = "ACCOUNT_OAUTH_LOGGED"
        const val GLOBAL_LOCALE = "en-CC"
        /**
         * Computed on first use from LegacyApp.appBuildConfig and then cached, so the first access
         * must come after LegacyApp.initialize.
         */
        val accountType: String by lazy {
            LegacyApp.appBuildConfig.applicationId
        }
    }
}
