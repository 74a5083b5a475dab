/*
 * Exposes the current period progress as read-only LiveData. While lifecycle observation is
 * active, it subscribes to the progress use case and writes each result into the private
 * progressData that backs catalogueProgress.
 */
package cz.mitalor.feature.mypage.presentation.viewmodel.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.mypage.domain.usecase.GetPeriodProgressUseCase
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import cz.mitalor.feature.periodprogress.presentation.viewmodel.PeriodProgressViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class MyPagePeriodProgressViewModel(
    private val getPeriodProgressUseCase: GetPeriodProgressUseCase,
) : LifecycleViewModel(), PeriodProgressViewModel {

    private val progressData = MutableLiveData<CurrentPeriodProgressPresentationModel>()
    override val catalogueProgress: LiveData<CurrentPeriodProgressPresentationModel> = progressData

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // postValueTo must come before ignoreElements, because ignoreElements drops every item and
        // keeps only completion or error. The work runs on io threads, which is why values are
        // posted rather than set. The subscription joins disposeBag, so disposing that bag ends
        // it.
        getPeriodProgressUseCase.getPeriodProgress()
            .postValueTo(progressData)
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
