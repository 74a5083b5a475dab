/*
 * Abstraction over Android account storage: adding an account, storing an auth token and writing
 * per-account user data as key-value pairs.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import android.accounts.Account
import android.os.Bundle

interface AccountRepository {
    fun addAccountExplicitly(account: Account, password: String?, userdata: Bundle): Boolean
    fun setAuthToken(account: Account, authTokenType: String, authToken: String)
    fun setUserData(account: Account, key: String, value: String)
}
