/*
 * Drives the VIP dashboard page by subscribing, in each observe cycle, to unread-notification
 * state and to the personal beauty store model, then posting the results into LiveData for the
 * view. When the store model carries a non-empty sponsor id, the store is enabled, its photo
 * posted, and an unseen store triggers automatic navigation followed by storing the seen flag.
 * Every subscription is added to the caller's disposeBag, so disposing it ends them all.
 */
package cz.mitalor.feature.dashboard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.domain.usecase.HasUnReadNotificationUseCase
import cz.mitalor.app.ui.viewmodel.LegacyBenefitBannerViewModel
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.feature.dashboard.domain.repository.OAPersonalBeautyStoreSeenRepository
import cz.mitalor.feature.personalbeautystore.domain.repository.OAPersonalBeautyStoreRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DashboardVipPageViewModel(
    getLegacyBenefitBannerUseCase: GetLegacyBenefitBannerUseCase,
    private val pbsStoreRepository: OAPersonalBeautyStoreRepository,
    private val oAPersonalBeautyStoreSeenRepository: OAPersonalBeautyStoreSeenRepository,
    private val hasUnReadNotificationUseCase: HasUnReadNotificationUseCase
) : LegacyBenefitBannerViewModel(getLegacyBenefitBannerUseCase, true) {

    private val _navigation = MutableLiveData<VipDashboardNavigationEvent>()
    val navigation: LiveData<VipDashboardNavigationEvent> = _navigation
    private val _bellHighlighted = MutableLiveData<Boolean>()
    val bellHighlighted: LiveData<Boolean> = _bellHighlighted
    private val _pbsEnabled = MutableLiveData<Boolean>()
    val pbsEnabled: LiveData<Boolean> = _pbsEnabled
    private val _pbsPhotoUrl = MutableLiveData<String>()
    val pbsPhotoUrl: LiveData<String> = _pbsPhotoUrl


    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        // Keeps the base class's banner subscriptions in the same bag.
        super.onStartStopObserve(disposeBag)
        hasUnReadNotificationUseCase.hasUnReadNotification()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .postValueTo(_bellHighlighted)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        pbsStoreRepository.getPbsModel()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext {
                // An empty sponsor id posts nothing, so pbsEnabled keeps its previous value; only
                // a stream error posts false.
                if (it.sponsorId.isNotEmpty()) {
                    _pbsEnabled.postValue(true)
                    it.photoUrl?.let { it1 -> _pbsPhotoUrl.postValue(it1) }
                    // Each qualifying emission starts another seen-check subscription, all added
                    // to the same bag.
                    observeWasSeen(disposeBag)
                }

            }
            .doOnError { _pbsEnabled.postValue(false) }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onNotificationBellClick() {
        _navigation.postValue(VipDashboardNavigationEvent.NotificationList())
    }

    fun onPbsClicked() {
        // Reads the last posted bell state and falls back to false before any value arrives, e.g.
        // a click before the notification check emits sends PBS(false).
        _navigation.postValue(VipDashboardNavigationEvent.PBS(bellHighlighted.value ?: false))
    }

    // Opens the personal beauty store once automatically if it has not been seen yet.
    private fun observeWasSeen(disposeBag: CompositeDisposable) {
        oAPersonalBeautyStoreSeenRepository.wasSeen()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeLoggingW { wasSeen ->
                if (!wasSeen) {
                    // Navigation is posted before the seen flag is written, so the store opens
                    // even if setSeen later fails, since that error is ignored.
                    onPbsClicked()
                    markSeen(disposeBag)
                }
            }
            .addTo(disposeBag)
    }

    private fun markSeen(disposeBag: CompositeDisposable) {
        oAPersonalBeautyStoreSeenRepository.setSeen()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)

    }

    sealed class VipDashboardNavigationEvent : Event() {
        class NotificationList : VipDashboardNavigationEvent()
        /**
         * Carries the bell highlight state as it was at click time.
         */
        class PBS(val notificationBellHighlighted: Boolean) : VipDashboardNavigationEvent()
    }
}
