/*
 * Keeps all session state in Android's AccountManager on the first account of ACCOUNT_TYPE, looked
 * up again on every access. Session, eshop and refresh tokens are stored as auth tokens and read
 * back with peekAuthToken, which returns only what is already stored. The refresh token is written
 * and read as Gson JSON. Setters that need an account log an IllegalStateException through
 * CrashLogger when none exists, while getters return null or false.
 */
package cz.mitalor.oriflamebrowser.account

import android.accounts.Account
import android.accounts.AccountManager

import com.google.gson.Gson

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.account.SessionManager.Companion.ACCOUNT_LOCALE
import cz.mitalor.oriflamebrowser.account.SessionManager.Companion.ACCOUNT_MARKET
import cz.mitalor.oriflamebrowser.account.SessionManager.Companion.ACCOUNT_OAUTH
import cz.mitalor.oriflamebrowser.account.SessionManager.Companion.ACCOUNT_TYPE
import cz.mitalor.oriflamebrowser.account.SessionManager.Companion.AUTH_TOKEN_TYPE_ESHOP
import cz.mitalor.oriflamebrowser.account.SessionManager.Companion.AUTH_TOKEN_TYPE_WEB
import cz.mitalor.oriflamebrowser.account.SessionManager.Companion.GLOBAL_LOCALE
import cz.mitalor.oriflamebrowser.util.CrashLogger

class SessionManagerImpl(
    private val accountManager: AccountManager,
    private val gson: Gson
) : SessionManager {

    /**
     * Null when there is no account or no web token stored.
     */
    override val session: String?
        get() = getToken(AUTH_TOKEN_TYPE_WEB)

    override fun setSession(session: String) {
        if (account != null) {
            accountManager.setAuthToken(account, AUTH_TOKEN_TYPE_WEB, session)
        } else {
            // Reported rather than thrown, so callers continue without a stored session.
            CrashLogger.logException(TAG, "setSession: account is null", IllegalStateException())
        }
    }

    override val eshopSession: String?
        get() = getToken(AUTH_TOKEN_TYPE_ESHOP)

    override fun setEshopSession(session: String) {
        // setAuthToken returns Unit, so the elvis branch runs only when account is null.
        account?.let { accountManager.setAuthToken(it, AUTH_TOKEN_TYPE_ESHOP, session) }
            ?: CrashLogger.logException(TAG, "setEshopSession: account is null", IllegalStateException())
    }

    // region user refresh token

    override fun setRefreshToken(refreshToken: RefreshToken) {
        account?.let {
            // Saved as a JSON string under the private USER_REFRESH token type.
            val refreshJson = gson.toJson(refreshToken)
            accountManager.setAuthToken(it, AUTH_TOKEN_TYPE_USER, refreshJson)
        } ?: CrashLogger.logException(TAG, "setRefreshToken: account is null", IllegalStateException())
    }

    override val refreshToken: RefreshToken?
        get() {
            val json = getToken(AUTH_TOKEN_TYPE_USER)
            // A null json, from no account or no stored token, makes Gson return null.
            return gson.fromJson(json, RefreshToken::class.java)
        }

    // endregion

    override val isUserLoggedIn: Boolean
        get() = account.let { it != null && (it.name != "oauth" || isOAuthLogged) }

    /**
     * Falls back to DEFAULT_MARKET when there is no account or no stored market.
     */
    override val marketOrDefault: String
        get() = market ?: DEFAULT_MARKET

    override val market: String?
        get() = account?.let { accountManager.getUserData(it, ACCOUNT_MARKET) }

    override val localeOrDefault: String
        get() = locale ?: GLOBAL_LOCALE

    override val locale: String?
        get() = account?.let { accountManager.getUserData(it, ACCOUNT_LOCALE) }

    override val username: String?
        get() = account?.name

    override val password: String?
        get() = account?.let { accountManager.getPassword(it) }

    /**
     * Any non-null stored value counts, whatever its content.
     */
    override val isOAuth: Boolean
        get() = account.let { it != null && accountManager.getUserData(it, ACCOUNT_OAUTH) != null }

    override var isOAuthLogged: Boolean
        get() = account.let { it != null && accountManager.getUserData(it, ACCOUNT_OAUTH_LOGGED) != null }
        set(oAuthLogged) {
            // With no account the new value is ignored without logging, unlike the token setters.
            account?.let {
                // True stores the key's own name as the value and false stores null to clear it,
                // so the getter only tests presence.
                accountManager.setUserData(it, ACCOUNT_OAUTH_LOGGED, if (oAuthLogged) ACCOUNT_OAUTH_LOGGED else null)
            }
        }

    /**
     * Queried anew on each read, so changes made through AccountManager elsewhere are seen at
     * once.
     */
    private val account: Account?
        get() = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()

    private fun getToken(type: String): String? {
        // The return inside the inline let leaves getToken directly with the peeked token.
        account?.let { account ->
            return accountManager.peekAuthToken(account, type)
        }
        return null
    }

    override fun removeAccount() {
        // Removal runs through AccountManager with no callback, and the call does not wait for it
        // to finish; with no account nothing happens.
        accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()?.let { account ->
            accountManager.removeAccount(account, null, null)
        }
    }

    companion object {

        private const val TAG = "SessionManager"

        private const val DEFAULT_MARKET = "ge"

        /**
         * Kept private here, so only this class reads or writes the refresh token.
         */
        private const val AUTH_TOKEN_TYPE_USER = "com.tallavia.tallavia.USER_REFRESH"
        /* additional user data */ private const val ACCOUNT_OAUTH_LOGGED = "ACCOUNT_OAUTH_LOGGED"
    }
}
