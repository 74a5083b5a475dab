/*
 * Stores values as auth tokens on the account returned by the account repository, with an optional
 * older SharedPreferences as a fallback for reads. getString does most of the work: it peeks the
 * account's token for the key and, if there is none, takes the old preference value and writes it
 * to the account through storeString. Longs pass through getString and storeString as decimal
 * text, and remove writes a null token. When the repository has no account, reads give null and
 * writes do nothing.
 */
package cz.mitalor.feature.aa.auth.domain.repository.oauth

import android.content.SharedPreferences
import cz.mitalor.feature.auth.domain.AccountManagerProvider
import cz.mitalor.feature.auth.domain.repository.AccountRepository

internal class AccountStorageManagerImpl(
    private val accountRepository: AccountRepository,
    private val accountManagerProvider: AccountManagerProvider,
    oldSharedPreferences: SharedPreferences?
) : StorageManager {
    private val oldSharedPreferences: SharedPreferences? = oldSharedPreferences

    override fun getBoolean(key: String): Boolean? {
        TODO("Not yet implemented")
    }

    override fun getInteger(key: String): Int? {
        TODO("Not yet implemented")
    }

    override fun getLong(key: String): Long? {
        // Parses the stored text, so a token of "3600" yields 3600L, while absent or non-numeric
        // text yields null; a ClassCastException from getString also becomes null.
        return try {
            getString(key)
        } catch (e: java.lang.ClassCastException) {
            null
        }?.toLongOrNull()
    }

    override fun getString(key: String): String? {
        return accountRepository.getAccount()?.let { account ->
            accountManagerProvider.get().peekAuthToken(account, key)
                ?: oldSharedPreferences?.getString(key, null)
                    .also { // save value to AccountManager, next call will succeed
                        // Runs only when the account has no token for the key, and commits
                        // whatever the old preferences returned.
                        storeString(it, key, PrefsStoreMode.COMMIT)
                    }
        }
    }

    override fun getStringSet(key: String): Set<String>? {
        TODO("Not yet implemented")
    }

    override fun remove(key: String) = storeString(null, key)

    override fun storeBoolean(value: Boolean?, key: String, storeMode: PrefsStoreMode) {
        TODO("Not yet implemented")
    }

    override fun storeInteger(value: Int?, key: String, storeMode: PrefsStoreMode) {
        TODO("Not yet implemented")
    }

    override fun storeLong(value: Long?, key: String, storeMode: PrefsStoreMode) {
        // Kept as decimal text, for example 42L becomes "42", which getLong parses back.
        storeString(value?.toString(), key)
    }

    override fun storeString(string: String?, key: String, storeMode: PrefsStoreMode) {
        accountRepository.getAccount()?.let { account ->
            accountManagerProvider.get().setAuthToken(account, key, string)
        }
    }

    override fun storeStringSet(set: Set<String>?, key: String, storeMode: PrefsStoreMode) {
        TODO("Not yet implemented")
    }
}
