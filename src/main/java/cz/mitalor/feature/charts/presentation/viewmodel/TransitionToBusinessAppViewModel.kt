/*
 * Loads the model for the transition animation into LiveData. When the animation ends, it posts a
 * close event for the dialog and opens the business app. If loading fails, that same finish path
 * runs at once, so the user still reaches the app without the animation.
 */
package cz.mitalor.feature.charts.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel
import cz.mitalor.feature.charts.domain.usecase.GetTransitionModelUseCase
import cz.mitalor.feature.charts.domain.usecase.OpenBusinessAppUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class TransitionToBusinessAppViewModel(
    private val openBusinessAppUseCase: OpenBusinessAppUseCase,
    private val getTransitionModelUseCase: GetTransitionModelUseCase
) : LifecycleViewModel() {

    private val mutableTransitionModel = MutableLiveData<TransitionToOtherAppModel>()
    val transitionModel: LiveData<TransitionToOtherAppModel> = mutableTransitionModel

    private val mutableCloseDialog = MutableLiveData<Event>()
    val closeDialog: LiveData<Event> = mutableCloseDialog

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // postValueTo comes before doOnError, so a failure posts nothing to transitionModel and
        // goes to TransitionErrorHandler.
        getTransitionModelUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableTransitionModel)
            .doOnError(TransitionErrorHandler())
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Posts closeDialog before starting the app; TransitionErrorHandler also calls it, so it can
     * run without any animation.
     */
    fun onAnimationFinished() {
        mutableCloseDialog.postValue(Event())
        openBusinessAppUseCase.execute()
    }

    private inner class TransitionErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            onAnimationFinished()
        }
    }
}
