/*
 * Declares storing one account with its password, reading and writing its session token, and
 * removing it.
 */
package cz.mitalor.feature.auth.domain.repository

import android.accounts.Account

interface AccountRepository {
    fun createAccount(loginString: String, password: String?)
    fun getOrisalesSession(): String?
    fun setOrisalesSession(session: String?)
    fun removeAccount()
    fun getAccount(): Account?
    fun getOrisalesPassword(): String?
    fun getOrisalesUserName(): String?
}
