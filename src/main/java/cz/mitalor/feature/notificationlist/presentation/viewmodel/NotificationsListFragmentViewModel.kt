/*
 * Drives the notification list screen: while a start/stop dispose bag is active, it streams
 * adapter items from the use case into a LiveData, and a click marks the notification as seen
 * through the repository before emitting a navigation event. All Rx work runs and is observed on
 * the IO scheduler, so LiveData is written with postValue rather than setValue, and every
 * subscription is added to the bag handed in by the base class so it is disposed together with it.
 */
package cz.mitalor.feature.notificationlist.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.notificationlist.domain.model.NotificationAdapterItemModel
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.domain.repository.NotificationsRepository
import cz.mitalor.feature.notificationlist.domain.usecase.GetNotificationAdapterItemsUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class NotificationsListFragmentViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val getNotificationAdapterItemsUseCase: GetNotificationAdapterItemsUseCase
) : LifecycleViewModel() {

    /**
     * Navigation commands for the fragment; OpenUrl carries the clicked notification's url.
     */
    sealed class NotificationEvent : Event() {
        class Back : NotificationEvent()
        class OpenUrl(val url: String) : NotificationEvent()
    }

    private val mutableNotificationsList = MutableLiveData<List<NotificationAdapterItemModel>>()
    val notificationsList: LiveData<List<NotificationAdapterItemModel>>
        get() = mutableNotificationsList
    private val _navigationEvent = MutableLiveData<NotificationEvent>()
    val navigationEvent: LiveData<NotificationEvent>
        get() = _navigationEvent


    fun onNotificationClicked(notification: NotificationModel) {
        // With no current dispose bag the click is dropped; OpenUrl is posted only after the seen
        // update completes, so a failed update, whose error is ignored, opens nothing.
        getStartStopDisposeBag()?.let { disposeBag ->
            notificationsRepository
                .updateNotification(notification.copy(seen = true))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete { _navigationEvent.postValue(NotificationEvent.OpenUrl(notification.url)) }
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        getNotificationAdapterItemsUseCase
            .getNotificationItems()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableNotificationsList)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onBackClicked() {
        // Because postValue is used, this can be called from any thread.
        _navigationEvent.postValue(NotificationEvent.Back())
    }
}
