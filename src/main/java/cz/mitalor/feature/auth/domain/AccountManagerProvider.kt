/*
 * Gives callers the platform AccountManager without depending on how it is obtained.
 */
package cz.mitalor.feature.auth.domain

import android.accounts.AccountManager

interface AccountManagerProvider {
    fun get(): AccountManager
}
