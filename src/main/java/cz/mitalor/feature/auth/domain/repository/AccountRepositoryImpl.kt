/*
 * Keeps a single app account in Android's AccountManager, with the application id as the account
 * type. The session is stored as that account's auth token and the password as its stored
 * password. Every read and write first looks the account up through getAccount, which takes the
 * first account of that type. createAccount must therefore run before a session can be set; until
 * then setOrisalesSession only logs an error.
 */
package cz.mitalor.feature.auth.domain.repository

import android.accounts.Account
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import cz.mitalor.app.domain.repository.AppBuildRepository
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.auth.domain.AccountManagerProvider

@SuppressLint("MissingPermission")
class AccountRepositoryImpl(
    private val accountManagerProvider: AccountManagerProvider,
    private val appBuildRepository: AppBuildRepository,
) : AccountRepository {

    /**
     * Resolved lazily on first use, so the build model is read only when an account operation
     * runs.
     */
    private val accountType by lazy { appBuildRepository.appBuildModel.applicationId }

    override fun createAccount(loginString: String, password: String?) {
        Account(loginString, accountType).apply {
            accountManagerProvider.get().addAccountExplicitly(this, password, Bundle())
        }
    }

    override fun getOrisalesSession(): String? {
        return getAccount()?.let { account ->
            accountManagerProvider.get().peekAuthToken(
                    account,
                    AUTH_TOKEN_TYPE_WEB,
            )
        }
    }

    override fun getOrisalesUserName(): String? = getAccount()?.name

    @SuppressLint("NewApi")
    override fun removeAccount() {
        getAccount()?.let {
            // removeAccountExplicitly exists only from API 22. Older devices use the deprecated
            // asynchronous removeAccount, passing no callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManagerProvider.get().removeAccountExplicitly(
                        it)
            } else {
                @Suppress("DEPRECATION")
                accountManagerProvider.get().removeAccount(it, null, null)
            }
        }
    }

    override fun setOrisalesSession(session: String?) {
        getAccount()?.let {
            accountManagerProvider.get().setAuthToken(it, AUTH_TOKEN_TYPE_WEB, session)
        } ?: Logger.e(IllegalStateException("setOrisalesSession: Account is null"))
    }

    override fun getAccount(): Account? {
        val accounts = accountManagerProvider.get().getAccountsByType(accountType)
        return accounts.firstOrNull()
    }

    override fun getOrisalesPassword(): String? {
        return getAccount()?.let {
            accountManagerProvider.get().getPassword(
                    it)
        }
    }

    companion object {
        const val AUTH_TOKEN_TYPE_WEB: String = "com.tallavia.tallavia.DEFAULT"
    }
}
