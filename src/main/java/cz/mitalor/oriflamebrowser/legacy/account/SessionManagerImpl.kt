/*
 * Keeps session state in Android's AccountManager under one account of SessionManager.accountType.
 * Tokens are stored as auth tokens by type, with the refresh token serialized to JSON through
 * Gson, while locale, market and OAuth flags are stored as user data. Each call looks the account
 * up again, so nothing is cached here. Without an account, getters return null, false or defaults,
 * and the token setters log an exception.
 */
package cz.mitalor.oriflamebrowser.legacy.account

import android.accounts.Account
import android.accounts.AccountManager
import com.google.gson.Gson
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.LegacyApp

class SessionManagerImpl(val accountManager: AccountManager, val gson: Gson) : SessionManager {

    /**
     * Takes the first account of the app's type, and every method here ignores any further
     * accounts of that type.
     */
    fun findAccount(): Account? {
        val accounts = this.accountManager.getAccountsByType(SessionManager.accountType)
        return accounts.firstOrNull()
    }

    override fun getLocale(): String? {
        val account = findAccount()
        return if (account != null) {
            this.accountManager.getUserData(account, SessionManager.ACCOUNT_LOCALE)
        } else null
    }

    override fun getMarket(): String? {
        val account = findAccount()
        return if (account != null) {
            this.accountManager.getUserData(account, SessionManager.ACCOUNT_MARKET)
        } else null
    }

    /**
     * Starts removal without a callback and never waits on the returned future, so the removal
     * finishes asynchronously.
     */
    override fun removeAccount() {
        val account = this.accountManager.getAccountsByType(SessionManager.accountType).firstOrNull()
        if (account != null) {
            this.accountManager.removeAccount(account, null, null)
        }
    }

    override fun getUsername(): String? {
        val account = findAccount()
        return account?.name
    }

    override fun getPassword(): String? {
        val account = findAccount()
        return if (account != null) {
            this.accountManager.getPassword(account)
        } else null
    }

    override fun getSession(): String? {
        return peekToken(SessionManager.AUTH_TOKEN_TYPE_WEB)
    }

    /**
     * Parses the cached JSON back into a RefreshToken, and when nothing is cached Gson returns
     * null for the null string.
     */
    override fun getRefreshToken(): RefreshToken? {
        val refreshToken = peekToken(SessionManager.AUTH_TOKEN_TYPE_USER)
        return this.gson.fromJson(refreshToken, RefreshToken::class.java)
    }

    override fun getLocaleOrDefault(): String {
        return getLocale() ?: SessionManager.GLOBAL_LOCALE

    }

    /**
     * Falls back to "ge" when there is no account or no market value stored.
     */
    override fun getMarketOrDefault(): String {
        return getMarket() ?: "ge"
    }

    override fun setSession(session: String) {
        if (findAccount() != null) {
            this.accountManager.setAuthToken(findAccount(), SessionManager.AUTH_TOKEN_TYPE_WEB, session)
        } else LegacyApp.logger.logException("SessionManager", "setSession: account is null", IllegalStateException())
    }

    /**
     * An account with any name other than "oauth" counts as logged in outright, while one named
     * "oauth" counts only once its logged flag is set. For example, an "oauth" account without the
     * flag gives false.
     */
    override fun isUserLoggedIn(): Boolean {
        val account = findAccount()
        return (account != null && (account.name != "oauth" || isOAuthLogged()))
    }

    override fun setRefreshToken(refreshToken: RefreshToken) {
        val account = findAccount()
        if (account != null) {
            val token = this.gson.toJson(refreshToken)
            this.accountManager.setAuthToken(account, SessionManager.AUTH_TOKEN_TYPE_USER, token)
        } else LegacyApp.logger.logException("SessionManager", "setRefreshToken: account is null", IllegalStateException())

    }

    override fun setEshopSession(session: String) {
        val account = findAccount()
        if (account != null) {
            this.accountManager.setAuthToken(account, SessionManager.AUTH_TOKEN_TYPE_ESHOP, session)
        } else LegacyApp.logger.logException("SessionManager", "setEshopSession: account is null", IllegalStateException())
    }

    override fun getEshopSession(): String? {
        return peekToken(SessionManager.AUTH_TOKEN_TYPE_ESHOP)
    }

    /**
     * peekAuthToken reads only the cache and never calls the authenticator, so a token type that
     * was never set comes back null.
     */
    fun peekToken(authTokenType: String): String? {
        val account = findAccount()
        return if (account != null) {
            this.accountManager.peekAuthToken(account, authTokenType)
        } else null
    }

    /**
     * Only presence matters, so any non-null value under the flag key counts as logged in.
     */
    override fun isOAuthLogged(): Boolean {
        val account = findAccount()
        return account != null && this.accountManager.getUserData(account, SessionManager.ACCOUNT_OAUTH_LOGGED) != null
    }

    override fun setOAuthLogged(logged: Boolean) {
        val account = findAccount()
        if (account != null) {
            // Passing true stores the key string as its own value, and false writes null, which
            // clears the entry. With no account the call does nothing and, unlike the token
            // setters, logs nothing.
            this.accountManager.setUserData(account, SessionManager.ACCOUNT_OAUTH_LOGGED,
                    if (logged) SessionManager.ACCOUNT_OAUTH_LOGGED else null)
        }
    }

    override fun isOAuth(): Boolean {
        val account = findAccount()
        return account != null && this.accountManager.getUserData(account, SessionManager.ACCOUNT_OAUTH) != null
    }

    companion object
}
