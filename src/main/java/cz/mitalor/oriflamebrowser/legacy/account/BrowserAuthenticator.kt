/*
 * Android account authenticator for the app's account type. Adding an account is always handed off
 * to DumbAccountActivity. A token request either answers from the AccountManager cache or hands
 * off to the splash intent taken from the router in LegacyApp's Dagger component, and both
 * hand-offs carry the AccountAuthenticatorResponse inside the intent. Editing, confirming and
 * updating credentials return null, and every feature check answers false.
 */
package cz.mitalor.oriflamebrowser.legacy.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.activities.DumbAccountActivity

class BrowserAuthenticator(val context: Context) : AbstractAccountAuthenticator(context) {

    /**
     * Returns no account directly. The KEY_INTENT bundle tells the caller to launch
     * DumbAccountActivity, with the response attached as an extra on that intent.
     */
    override fun addAccount(response: AccountAuthenticatorResponse, accountType: String, authTokenType: String, requiredFeatures: Array<String>, options: Bundle): Bundle {
        val intent = Intent(this.context, DumbAccountActivity::class.java)
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        val bundle = Bundle()
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle? {
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle): Bundle? {
        return null
    }

    /**
     * Uses only the cached token for the requested type, and TextUtils.isEmpty treats both null
     * and an empty value as missing.
     */
    override fun getAuthToken(response: AccountAuthenticatorResponse, account: Account, authTokenType: String, options: Bundle): Bundle {
        val am = AccountManager.get(this.context)
        val authToken = am?.peekAuthToken(account, authTokenType)
        if (!TextUtils.isEmpty(authToken)) {
            val result = Bundle()
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken)
            return result
        }
        // With no cached token the splash intent is returned instead, so LegacyApp.initialize must
        // have built appComponent before this runs.
        val intent = LegacyApp.appComponent.provideLegacyRouter().getSplashIntent(context)
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        val bundle = Bundle()
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }

    override fun getAuthTokenLabel(authTokenType: String): String {
        return authTokenType
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse,
                                   account: Account,
                                   authTokenType: String,
                                   options: Bundle): Bundle? {
        return null
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<String>): Bundle {
        val result = Bundle()
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }
}
