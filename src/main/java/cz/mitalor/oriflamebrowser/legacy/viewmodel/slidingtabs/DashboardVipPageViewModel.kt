/*
 * Publishes a VIP dashboard page's banners, bell highlight and click events as LiveData, on top of
 * the benefit banner handling in LegacyBenefitBannerViewModel. onStartStopObserve runs the base
 * subscriptions first, then subscribes on the io scheduler to the banner list and the
 * all-notifications-seen stream. Results are posted into private MutableLiveData fields. Every
 * subscription goes into the caller's disposeBag, which therefore controls how long they stay
 * active.
 */
package cz.mitalor.oriflamebrowser.legacy.viewmodel.slidingtabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.ui.viewmodel.LegacyBenefitBannerViewModel
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import cz.mitalor.feature.dashboard.domain.usecase.GetDashboardBannersUseCase
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class DashboardVipPageViewModel(
    private val getDashboardBannersUseCase: GetDashboardBannersUseCase,
    getLegacyBenefitBannerUseCase: GetLegacyBenefitBannerUseCase,
    private val notificationManager: NotificationManager
) : LegacyBenefitBannerViewModel(getLegacyBenefitBannerUseCase, true) {

    private val mutableBanners = MutableLiveData<List<DashboardBannerModel>>()
    /**
     * Cast to LiveData so observers can read the value but not set it.
     */
    val banners = mutableBanners as LiveData<List<DashboardBannerModel>>

    private val mutableScannerClick = MutableLiveData<Event>()
    val scannerClick = mutableScannerClick as LiveData<Event>

    private val mutableBellHighlighted = MutableLiveData<Boolean>()
    val bellHighlighted = mutableBellHighlighted as LiveData<Boolean>

    private val mutableNotificationBellClick = MutableLiveData<Event>()
    val notificationBellClick = mutableNotificationBellClick as LiveData<Event>

    /**
     * Each click posts a new Event instance, so repeated clicks post distinct values; postValue
     * may drop all but the last if several arrive before the main thread runs.
     */
    fun onNotificationBellClick() {
        mutableNotificationBellClick.postValue(Event())
    }

    fun onScannerClick() {
        mutableScannerClick.postValue(Event())
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // postValue rather than setValue is needed because emissions arrive on an io thread;
        // errors are swallowed, so the last posted list stays.
        getDashboardBannersUseCase.getBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableBanners)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // The bell is highlighted while not all notifications have been seen
        RxJavaBridge.toV3Observable(notificationManager.allNotificationsSeenObservable)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .map { !it }
            .postValueTo(mutableBellHighlighted)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }
}
