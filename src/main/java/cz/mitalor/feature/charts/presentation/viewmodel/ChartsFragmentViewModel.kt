/*
 * Drives the charts screen, exposing chart visibility, whether period switching is allowed, the
 * charts to show and an animation trigger as LiveData. On each start of observation, the
 * visibility flag from ChartsVisibilityRepository becomes either the repository's charts or an
 * empty list. When both periods are present, that list is combined with the period held in a
 * BehaviorSubject, so only that period's charts are emitted. onPeriodSelected feeds the subject,
 * so the list changes without reloading. A prefetch of the business app transition model runs
 * alongside.
 */
package cz.mitalor.feature.charts.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageBusinessAppTransition
import cz.mitalor.feature.charts.domain.model.ChartPresentationModel
import cz.mitalor.feature.charts.domain.model.ChartsPeriod
import cz.mitalor.feature.charts.domain.repository.ChartsRepository
import cz.mitalor.feature.charts.domain.repository.ChartsVisibilityRepository
import cz.mitalor.feature.charts.domain.usecase.PrefetchTransitionModelUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ChartsFragmentViewModel(
    private val chartsRepository: ChartsRepository,
    private val chartsVisibilityRepository: ChartsVisibilityRepository,
    private val prefetchTransitionModelUseCase: PrefetchTransitionModelUseCase
) : LifecycleViewModel() {

    private val mutablePeriodsEnabled = MutableLiveData<Boolean>().default(false)
    val periodsEnabled: LiveData<Boolean> = mutablePeriodsEnabled

    private val mutableChartModel = MutableLiveData<List<ChartPresentationModel>>()
    val chartModel: LiveData<List<ChartPresentationModel>> = mutableChartModel

    private val mutableVisible = MutableLiveData<Boolean>().default(false)
    val isVisible: LiveData<Boolean> = mutableVisible

    /**
     * Seeded in init, so PeriodFilter emits as soon as it is subscribed; as a BehaviorSubject it
     * replays the current choice each time switchMap subscribes again for a new chart list.
     */
    private val selectedPeriod = BehaviorSubject.create<ChartsPeriod>()

    private val mutableShowAnimation = MutableLiveData<Event>()
    val showAnimation: LiveData<Event> = mutableShowAnimation

    init {
        selectedPeriod.onNext(ChartsPeriod.THIS_PERIOD)
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // flatMap keeps earlier chart loads running when visibility changes, while switchMap drops
        // the previous period subscription once a new list arrives. The error handler sits before
        // postValueTo(mutableChartModel), so a failure hides the section and posts no charts.
        chartsVisibilityRepository
            .isVisible()
            .postValueTo(mutableVisible)
            .flatMap(VisibilityToChartsMapper())
            .switchMap(PeriodsEnabledMapper())
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(LoadingStartedHandler())
            .doOnError(ChartsErrorHandler())
            .postValueTo(mutableChartModel)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // Added to the same disposeBag as the chart stream, so both are disposed together.
        prefetchTransitionModelUseCase.prefetch()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onOpenInBusinessAppClicked() {
        EventOaBpMyPageBusinessAppTransition().log()
        mutableShowAnimation.postValue(Event())
    }

    /**
     * Position 0 maps to THIS_PERIOD; any other position, including 1 or a negative value, maps to
     * LAST_PERIOD.
     */
    fun onPeriodSelected(selectedItemPosition: Int) {
        selectedPeriod.onNext(
            if (selectedItemPosition == 0) ChartsPeriod.THIS_PERIOD
            else ChartsPeriod.LAST_PERIOD
        )
    }

    private inner class VisibilityToChartsMapper :
        (Boolean) -> Observable<List<ChartPresentationModel>> {
        /**
         * When hidden, an empty list still flows on, so PeriodsEnabledMapper posts false and the
         * chart list is cleared.
         */
        override fun invoke(isVisible: Boolean): Observable<List<ChartPresentationModel>> {
            return if (isVisible) {
                chartsRepository.getCharts()
            } else {
                Observable.just(emptyList())
            }
        }
    }

    // Period switching is enabled only when charts exist for both periods.
    private inner class PeriodsEnabledMapper :
        (List<ChartPresentationModel>) -> Observable<List<ChartPresentationModel>> {
        override fun invoke(list: List<ChartPresentationModel>): Observable<List<ChartPresentationModel>> {
            val periods = list.map { it.period }
            val thisPeriodAvailable = periods.contains(ChartsPeriod.THIS_PERIOD)
            val lastPeriodAvailable = periods.contains(ChartsPeriod.LAST_PERIOD)
            // Example: periods [THIS, THIS] give false and the whole list passes unfiltered;
            // [THIS, LAST] give true, and each selected period then yields only its own items. An
            // empty list gives false.
            val periodsEnabled = thisPeriodAvailable && lastPeriodAvailable

            mutablePeriodsEnabled.postValue(periodsEnabled)

            return if (periodsEnabled) {
                selectedPeriod
                    .map(PeriodFilter(list))
            } else {
                Observable.just(list)
            }
        }

        /**
         * Holds one chart list and filters it again on every period emission; it is only used when
         * both periods exist, so the result is never empty.
         */
        private inner class PeriodFilter(
            private val list: List<ChartPresentationModel>
        ) : (ChartsPeriod) -> List<ChartPresentationModel> {
            override fun invoke(period: ChartsPeriod): List<ChartPresentationModel> {
                return list
                    .filter { it.period == period }
            }
        }
    }

    /**
     * Marks the section visible as soon as the chain is subscribed, before any charts arrive.
     */
    private inner class LoadingStartedHandler : (Disposable) -> Unit {
        override fun invoke(disposable: Disposable) {
            mutableVisible.postValue(true)
        }
    }

    private inner class ChartsErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            mutableVisible.postValue(false)
        }
    }
}
