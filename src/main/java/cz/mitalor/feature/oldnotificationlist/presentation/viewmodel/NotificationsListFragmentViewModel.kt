/*
 * Screen state for the old notification list. While observation runs, the list items are loaded on
 * the io scheduler and posted to notificationsList. A click first stores the notification as seen
 * through the repository, and only after that completes emits an OpenUrl event. Back emits a Back
 * event. Every subscription is added to a dispose bag from LifecycleViewModel, so it lives only as
 * long as that bag.
 */
package cz.mitalor.feature.oldnotificationlist.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import cz.mitalor.feature.oldnotificationlist.domain.usecase.GetNotificationAdapterItemsUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationsListFragmentViewModel(
    private val notificationsRepository: OldNotificationsRepository,
    private val getNotificationAdapterItemsUseCase: GetNotificationAdapterItemsUseCase
) : LifecycleViewModel() {
    val notificationsList: LiveData<List<NotificationAdapterItemModel>>
        get() = mutableNotificationsList

    private val mutableNotificationsList = MutableLiveData<List<NotificationAdapterItemModel>>()

    val navigationEvent: LiveData<NotificationEvent>
        get() = mutableNavigationEvent

    private val mutableNavigationEvent = MutableLiveData<NotificationEvent>()

    /**
     * The subscription goes into the bag it is given, so loading stops when that bag is disposed
     * and starts again on the next call.
     */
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

    fun onNotificationClicked(notification: OldNotificationModel) {
        // With no current startStopDisposeBag the click is dropped: the notification is not marked
        // as seen and no navigation event is posted.
        startStopDisposeBag?.let {
            // The URL event is posted only from doOnComplete, so an update that errors never
            // navigates.
            notificationsRepository.updateNotification(notification.copy(seen = true))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete { mutableNavigationEvent.postValue(NotificationEvent.OpenUrl(notification.url)) }
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    fun onBackClicked() {
        mutableNavigationEvent.postValue(NotificationEvent.Back())
    }

    /**
     * Back is a class rather than an object, so each post creates a fresh event instance.
     */
    sealed class NotificationEvent : Event() {
        class Back : NotificationEvent()
        class OpenUrl(val url: String) : NotificationEvent()
    }
}
