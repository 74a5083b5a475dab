/*
 * Acts as the Android account authenticator. Adding an account hands the system an intent for
 * AccountActivity. A token request is answered from the token cached in AccountManager or, when
 * there is none, with the splash intent from RestartAppRouter. Both intents carry the caller's
 * AccountAuthenticatorResponse so the launched screen can report a result back. Confirm, edit and
 * update return empty bundles, and feature checks always answer false.
 */
package cz.mitalor.feature.auth.domain

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cz.mitalor.app.router.RestartAppRouter
import cz.mitalor.feature.auth.presentation.activity.AccountActivity

@SuppressLint("MissingPermission")
class BrowserAuthenticator(
    private val getContext: () -> Context,
    private val appRouter: RestartAppRouter,
) : AbstractAccountAuthenticator(getContext()) {

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ): Bundle {
        // Returning KEY_INTENT rather than account data tells AccountManager to start
        // AccountActivity, and the attached response lets that screen finish the add-account
        // request.
        val intent = Intent(getContext(), AccountActivity::class.java)
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        return Bundle().apply { putParcelable(AccountManager.KEY_INTENT, intent) }
    }

    @SuppressLint("MissingSuperCall")
    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle = Bundle()

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle = Bundle()

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle {
        val am = AccountManager.get(getContext())
        // peekAuthToken only reads the cached token. TextUtils.isEmpty treats both null and "" as
        // missing, which sends the request to the splash intent below.
        var authToken = am?.peekAuthToken(account, authTokenType)
        if (!TextUtils.isEmpty(authToken)) {
            return Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, account?.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account?.type)
                putString(AccountManager.KEY_AUTHTOKEN, authToken)
            }
        }
        //If authToken is empty, login will be needed, let's show splash
        val intent = appRouter.getSplashIntent(getContext())
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        return Bundle().apply { putParcelable(AccountManager.KEY_INTENT, intent) }
    }

    /**
     * The label is the token type itself, or an empty string when the type is null.
     */
    override fun getAuthTokenLabel(authTokenType: String?) = authTokenType ?: ""

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle = Bundle()

    @SuppressLint("MissingSuperCall")
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle = Bundle().apply {
        // Every requested feature is reported as unsupported, whatever the account.
        putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
    }

}
