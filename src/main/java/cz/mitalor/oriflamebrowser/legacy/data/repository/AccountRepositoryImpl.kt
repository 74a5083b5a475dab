/*
 * Implements AccountRepository by passing each call unchanged to the injected AccountManager.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle

class AccountRepositoryImpl(
    private val accountManager: AccountManager
) : AccountRepository {

    /**
     * Returns AccountManager's result, which is false when the account could not be added, for
     * example because it already exists.
     */
    override fun addAccountExplicitly(account: Account, password: String?, userdata: Bundle) =
        accountManager.addAccountExplicitly(account, password, userdata)

    override fun setAuthToken(account: Account, authTokenType: String, authToken: String) {
        accountManager.setAuthToken(account, authTokenType, authToken)
    }

    override fun setUserData(account: Account, key: String, value: String) {
        accountManager.setUserData(account, key, value)
    }
}
