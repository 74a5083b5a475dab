/*
 * Shared base for the view models: it owns one subscription wrapper, which is cleared when the
 * view model is cleared, and the LiveData that views observe for the spinner, back presses and
 * error dialogs.
 */
package cz.mitalor.oriflamebrowser.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import cz.mitalor.initialscreens.util.OnDialogClicked
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper

import io.reactivex.Single
import io.reactivex.functions.Consumer

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val subscriptionWrapper = BaseSubscriptionWrapper()
    val spinnerDialogShownLd = MutableLiveData<Boolean>()
    val onBackPressedLd = MutableLiveData<Void>()
    val showErrorDialogLd = MutableLiveData<Pair<Boolean, OnDialogClicked?>>()

    init {
        // setValue needs the main thread, and starting at false gives observers a hidden spinner
        // before any work runs.
        spinnerDialogShownLd.setValue(false)
    }

    protected val context: Context
        get() = getApplication<Application>().baseContext

    protected fun <T> subscribeSingle(single: Single<T>,
                                      action: Consumer<T>, throwableAction: Consumer<Throwable>) {
        subscriptionWrapper.subscribe(single, action, throwableAction)
    }

    override fun onCleared() {
        subscriptionWrapper.clear()
        super.onCleared()
    }

    /**
     * Called in right moment when view is being hidden
     */
    open fun onViewHidden() {}

    /**
     * Called in right moment when view is being shown
     */
    open fun onViewVisible() {}

}
