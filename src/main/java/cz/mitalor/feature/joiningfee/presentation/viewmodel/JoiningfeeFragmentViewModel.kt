/*
 * Loads the joining fee model and the pay URI on background threads each time the start/stop
 * observation begins, and exposes loading, error, fee and navigation state as LiveData. Both
 * subscriptions join the start/stop dispose bag passed in by the base class. The fee load drives
 * the loading and error flags, and a retry can rerun it. The pay URI is kept privately and used
 * only when the pay button is clicked.
 */
package cz.mitalor.feature.joiningfee.presentation.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.joiningfee.domain.model.JoiningFeeModel
import cz.mitalor.feature.joiningfee.domain.usecase.GetJoiningFeeModelUseCase
import cz.mitalor.feature.joiningfee.domain.usecase.GetPayUriUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class JoiningfeeFragmentViewModel(
        private val getJoiningFeeModelUseCase: GetJoiningFeeModelUseCase,
        private val getPayUriUseCase: GetPayUriUseCase
) : LifecycleViewModel() {

    /**
     * Written on an io thread and stays null until getUri emits, so a pay click before then posts
     * no navigation.
     */
    private var payUri: Uri? = null

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableShowError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean> = mutableShowError

    private val mutableJoiningFee = MutableLiveData<JoiningFeeModel>()
    val joiningFee: LiveData<JoiningFeeModel> = mutableJoiningFee

    private val mutableNavigation = MutableLiveData<FeeNavigation>()
    val navigation: LiveData<FeeNavigation> = mutableNavigation

    private fun loadJoiningFee(disposeBag: CompositeDisposable) {
        getJoiningFeeModelUseCase.getModel()
                .doOnSubscribe {
                    // Clearing the error flag at subscribe time hides a previous failure as soon
                    // as a retry starts.
                    mutableLoading.postValue(true)
                    mutableShowError.postValue(false)
                }
                .doOnSuccess {
                    mutableLoading.postValue(false)
                }
                .doOnError {
                    mutableLoading.postValue(false)
                    mutableShowError.postValue(true)
                    // Clearing the fee on failure keeps observers from showing an old model next
                    // to the error.
                    mutableJoiningFee.postValue(null)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .postValueTo(mutableJoiningFee)
                .subscribeIgnoringError()
                .addTo(disposeBag)
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // Both loads are tied to this bag, so they are disposed together and run again on the next
        // start.
        loadJoiningFee(disposeBag)
        getPayUriUseCase.getUri()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeLoggingW {
                    payUri = it
                }
                .addTo(disposeBag)
    }

    fun onDeclineClicked() {
        // A new event instance is posted on each click.
        mutableNavigation.postValue(FeeNavigation.Back())
    }

    // Returns null when the pay URI has not been loaded yet
    fun onPayClicked(): Unit? =
        payUri?.let {
            mutableNavigation.postValue(FeeNavigation.Pay(it))
        }

    // Returns null when there is no active start/stop dispose bag
    fun onRetryClicked(): Unit? =
        startStopDisposeBag?.let {
            // Reusing the current bag means the reload is disposed along with the other start/stop
            // subscriptions.
            loadJoiningFee(it)
        }

    sealed class FeeNavigation : Event() {
        class Pay(val url: Uri) : FeeNavigation()
        class Back : FeeNavigation()
    }
}
