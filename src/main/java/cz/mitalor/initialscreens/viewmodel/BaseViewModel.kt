/*
 * Shared base for the screen view models. It routes Rx subscriptions through one
 * BaseSubscriptionWrapper and exposes screen commands as LiveData. Subclasses subscribe through
 * the protected helpers, and onCleared clears the wrapper when the view model is destroyed.
 * Spinner state, error dialogs and back navigation are all signalled with postValue, so any thread
 * can raise them and observers receive them on the main thread.
 */
package cz.mitalor.initialscreens.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cz.mitalor.initialscreens.util.OnDialogClicked
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val subscriptionWrapper = BaseSubscriptionWrapper()

    //livedata
    val spinnerDialogShownLd = MutableLiveData<Boolean>()

    /**
     * These Void LiveData carry no data, so posting null only signals the event.
     */
    val hideKeyboardLd = MutableLiveData<Void>()
    val onBackPressedLd = MutableLiveData<Void>()
    val showErrorDialogLd = MutableLiveData<Pair<Boolean, OnDialogClicked>>()

    /**
     * Comes from the Application rather than from an Activity, so holding it does not tie the view
     * model to one screen.
     */
    val context: Context
        get() = getApplication<Application>().baseContext


    /**
     * The spinner starts hidden, and the posted value is applied later on the main thread rather
     * than at once.
     */
    init {
        spinnerDialogShownLd.postValue(false)
    }

    protected fun showProgressDialog() {
        spinnerDialogShownLd.postValue(true)
    }

    fun dismissProgressDialog() {
        spinnerDialogShownLd.postValue(false)
    }

    protected fun <T> subscribeObservable(
        observable: Observable<T>,
        action: Consumer<T>,
        throwableAction: Consumer<Throwable>
    ) {
        subscriptionWrapper.subscribe(observable, action, throwableAction)
    }

    protected fun <T> subscribeSingle(
        single: Single<T>,
        action: Consumer<T>,
        throwableAction: Consumer<Throwable>,
    ) {
        subscriptionWrapper.subscribe(single, action, throwableAction)
    }

    protected fun subscribeCompletable(
        completable: Completable,
        action: Action,
        throwableAction: Consumer<Throwable>,
    ) {
        subscriptionWrapper.subscribeCompletable(completable, action, throwableAction)
    }

    protected fun addDisposable(disposable: Disposable) {
        subscriptionWrapper.addDisposable(disposable)
    }

    protected fun removeDisposable(disposable: Disposable) {
        subscriptionWrapper.removeDisposable(disposable)
    }

    override fun onCleared() {
        subscriptionWrapper.clear()
        super.onCleared()
    }

    /**
     * Hides the spinner first, and the Boolean tells observers whether the error came from the
     * server.
     */
    protected fun showErrorDialog(serverError: Boolean, listener: OnDialogClicked) {
        dismissProgressDialog()
        showErrorDialogLd.postValue(Pair(serverError, listener))
    }

    open fun back() {
        onBackPressedLd.postValue(null)
    }

    open fun onViewVisible() {}

    open fun onViewHidden() {}

}
