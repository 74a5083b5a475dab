/*
 * Publishes each mode choice to `accountMode` observers.
 */
package cz.mitalor.oriflamebrowser.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cz.mitalor.oriflamebrowser.account.AccountMode

/**
 * ViewModel used to save the [AccountMode] selection.
 */
class ModeSelectViewModel(application: Application) : BaseViewModel(application) {
    var accountMode = MutableLiveData<AccountMode>()

    fun modeSelected(accountMode: AccountMode) {
        // postValue works off the main thread; observers get the value later, and only the last of
        // quick successive posts.
        this.accountMode.postValue(accountMode)
    }
}
