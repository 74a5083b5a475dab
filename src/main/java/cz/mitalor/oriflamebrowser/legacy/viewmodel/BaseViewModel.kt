/*
 * Common base for the legacy ViewModels. It owns one subscription wrapper that subclasses add
 * their Rx work to, plus LiveData for a loading spinner, back presses and error dialogs. onCleared
 * clears that wrapper before calling the superclass, so work still running when the ViewModel is
 * destroyed is disposed.
 */
package cz.mitalor.oriflamebrowser.legacy.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapperImpl
import cz.mitalor.oriflamebrowser.legacy.fragment.OnDialogClicked
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val subscriptionWrapper = BaseSubscriptionWrapperImpl()
    val spinnerDialogShownLd = MutableLiveData<Boolean>()
    val onBackPressedLd = MutableLiveData<Void>()
    val showErrorDialogLd = MutableLiveData<Pair<Boolean, OnDialogClicked>>()

    init {
        // The spinner starts hidden, so observers see false before any work posts true.
        spinnerDialogShownLd.value = false
    }

    open fun onViewVisible() {

    }

    open fun onViewHidden() {

    }

    val context: Context
        get() {
            return getApplication<Application>().baseContext
        }

    override fun onCleared() {
        subscriptionWrapper.clear()

        super.onCleared()
    }

    fun <T : Any> subscribeSingle(single: Single<T>,
                            action: Consumer<T>,
                            throwableAction: Consumer<Throwable>) {
        subscriptionWrapper.subscribe(single, action, throwableAction)
    }
}
