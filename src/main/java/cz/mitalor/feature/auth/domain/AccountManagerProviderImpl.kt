/*
 * Fetches AccountManager for a freshly supplied context on every get call.
 */
package cz.mitalor.feature.auth.domain

import android.accounts.AccountManager
import android.content.Context

class AccountManagerProviderImpl(
    private val getContext: () -> Context,
) : AccountManagerProvider {
    override fun get(): AccountManager = AccountManager.get(getContext())
}
