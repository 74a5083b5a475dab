/*
 * Describes the session state kept for the single app account: web and eshop session tokens, a
 * refresh token, locale, market, credentials and OAuth flags. The companion gives static helpers
 * that either build a fresh SessionManagerImpl from AccountManager or read and write user data
 * directly on the first account of ACCOUNT_TYPE. Helpers acting on user data do nothing, or report
 * false, when no such account exists.
 */
package cz.mitalor.oriflamebrowser.account

import android.accounts.AccountManager
import android.content.Context
import com.google.gson.Gson
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

interface SessionManager {

    /**
     * In SessionManagerImpl, true when the account has any value under ACCOUNT_OAUTH.
     */
    val isOAuth: Boolean

    val session: String?

    val eshopSession: String?

    val isUserLoggedIn: Boolean

    val locale: String?

    val localeOrDefault: String

    val market: String?

    val marketOrDefault: String

    /**
     * In SessionManagerImpl, stored as presence of a user-data key, so only true or absent is
     * kept.
     */
    var isOAuthLogged: Boolean

    val username: String?

    val password: String?

    fun setSession(session: String)

    fun setEshopSession(session: String)

    fun removeAccount()

    // region user refresh token
    fun setRefreshToken(refreshToken: RefreshToken)
    
    val refreshToken: RefreshToken?
    // endregion

    companion object {

        // Used as the locale fallback when the account has none.
        const val GLOBAL_LOCALE = "en-CC"

        // Every lookup takes the first account of this type returned by AccountManager.
        const val ACCOUNT_TYPE = "com.tallavia.tallavia"

        // Auth token types under which the web and eshop session strings are stored and peeked.
        const val AUTH_TOKEN_TYPE_WEB = "com.tallavia.tallavia.DEFAULT"
        const val AUTH_TOKEN_TYPE_ESHOP = "com.tallavia.tallavia.ESHOP"

        // Keys for the account's AccountManager user data.
        const val ACCOUNT_LOCALE = "ACCOUNT_LOCALE"
        const val ACCOUNT_MARKET = "ACCOUNT_MARKET"
        const val ACCOUNT_OAUTH = "ACCOUNT_OAUTH"
        const val ACCOUNT_SERVER = "ACCOUNT_SERVER"
        const val ACCOUNT_MODE_SELECTOR = "ACCOUNT_MODE_SELECTOR"
        const val ACCOUNT_USER_MODE = "ACCOUNT_USER_MODE"

        // Static access of the oldest version's screens to the same single app account.
        private fun of(context: Context) = SessionManagerImpl(AccountManager.get(context), Gson())

        // Null when no account of ACCOUNT_TYPE exists.
        private fun account(context: Context) = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE).firstOrNull()

        @JvmStatic
        fun getLocale(context: Context): String? = of(context).locale

        @JvmStatic
        fun getMarket(context: Context): String? = of(context).market

        @JvmStatic
        fun getMarketOrDefault(context: Context): String = of(context).marketOrDefault

        @JvmStatic
        fun setOAuthLogged(context: Context, oAuthLogged: Boolean) {
            of(context).isOAuthLogged = oAuthLogged
        }

        // True only for the exact stored value "enabled"; a missing account or value gives false.
        @JvmStatic
        fun isModeSelectorEnabled(context: Context): Boolean =
            account(context)?.let { AccountManager.get(context).getUserData(it, ACCOUNT_MODE_SELECTOR) } == "enabled"

        @JvmStatic
        fun setModeSelectorEnabled(context: Context, modeSelector: String) {
            // Without an account the value is dropped silently.
            account(context)?.let { AccountManager.get(context).setUserData(it, ACCOUNT_MODE_SELECTOR, modeSelector) }
        }

        @JvmStatic
        fun setUserAccountMode(context: Context, accountMode: AccountMode?) {
            // A null mode writes null, which clears the key in AccountManager user data.
            account(context)?.let { AccountManager.get(context).setUserData(it, ACCOUNT_USER_MODE, accountMode?.label) }
        }

        // False when there is no account, no stored label, or AccountMode.getByLabel returns null
        // for the stored label.
        @JvmStatic
        fun userHasValidMode(context: Context): Boolean =
            AccountMode.getByLabel(account(context)?.let { AccountManager.get(context).getUserData(it, ACCOUNT_USER_MODE) }) != null
    }
}
