/*
 * Drives the notification list screen. It holds the last list from the repository, hides ids
 * waiting to be deleted, and posts the rest as cell models. The configuration and list
 * subscriptions live in the dispose bag handed to onStartStopObserve, and refresh and tap do their
 * work only while that bag exists. The first load that carries data logs the list opening and
 * marks every notification shown by the app and then seen. Deleting puts the id into the selection
 * at once, and the use case deletes it later. Completion, error or undo each clear the selection
 * and post the full list again.
 */
package cz.mitalor.feature.notificationlist.presentation.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.base.cache.domain.model.data
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.notificationlist.domain.model.EventNlNotificationUndo
import cz.mitalor.feature.notificationlist.domain.model.EventNlRefreshed
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.domain.model.setAnalyticsCallback
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListConfigurationRepository
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListTranslationsRepository
import cz.mitalor.feature.notificationlist.domain.usecase.CreateCellModelsUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.DeleteNotificationWithDelayUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.LogNotificationListAnalyticsUseCase
import cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel
import cz.mitalor.feature.notificationlist.utils.Refreshable
import cz.mitalor.feature.notificationlist.utils.ext.handleRefresh
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The notification hub: the list from [NotificationListRepository] in `new` and `earlier`
 * sections, delete with a few seconds to undo, pull to refresh and opening a notification's link.
 */
class NotificationListFragmentViewModel(
    private val notificationListRepository: NotificationListRepository,
    private val configurationRepository: NotificationListConfigurationRepository,
    translationsRepository: NotificationListTranslationsRepository,
    private val createCellModelsUseCase: CreateCellModelsUseCase,
    private val deleteNotificationWithDelayUseCase: DeleteNotificationWithDelayUseCase,
    private val logNotificationListAnalyticsUseCase: LogNotificationListAnalyticsUseCase
) : LifecycleViewModel(), Refreshable {

    /**
     * Result events are one-shot and carry their data. The only one so far tells the screen to
     * open a link.
     */
    sealed class Result : Event() {
        class OpenUrlEvent(val url: String) : Result()
    }

    val title: LiveData<String> = MutableLiveData(translationsRepository.translations.notifications)
    val noNotifications: LiveData<String> = MutableLiveData(translationsRepository.translations.noNewNotifications)
    override val isRefreshing = ObservableBoolean(false)

    /**
     * Holds the repository's latest list unfiltered. postNotifications and clearSelection both
     * build cell models from it.
     */
    private var loadedNotifications: List<NotificationModel> = emptyList()
    /**
     * Nothing resets this flag, so a later start of observation on the same view model neither
     * logs the opening again nor re-marks notifications.
     */
    private var initiallyLoaded = false

    // Ids deleted by the user and waiting for the undo time to pass; they are left out of the list.
    private val mutableSelectedNotifications = MutableLiveData<List<String>>(emptyList())
    val selectedNotifications: LiveData<List<String>> = mutableSelectedNotifications

    /**
     * Has no value until the configuration arrives.
     */
    private val mutableResizeImages = MutableLiveData<Boolean>()
    val resizeImages: LiveData<Boolean> = mutableResizeImages

    private val mutableNotifications = MutableLiveData<List<NotificationAdapterItemModel>>()
    val notifications: LiveData<List<NotificationAdapterItemModel>> = mutableNotifications

    private val mutableShouldShowUndoView = MutableLiveData(false)
    val shouldShowUndoView: LiveData<Boolean> = mutableShouldShowUndoView

    private val mutableNavigateUpEvent = MutableLiveData<Event>()
    val navigateUpEvent: LiveData<Event> = mutableNavigateUpEvent

    private val mutableOnResult = MutableLiveData<Result>()
    val onResult: LiveData<Result> = mutableOnResult

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        // The configuration carries the market's image setting and the analytics sink of the
        // list's own events.
        configurationRepository.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { configuration ->
                setAnalyticsCallback(configuration.onAnalyticsEvent)
                // postValue is used because this callback runs on an io thread, where setValue is
                // not allowed.
                mutableResizeImages.postValue(configuration.resizeNotificationImages)
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // The repository has no data until its first load, and no data again while the hub is
        // empty: both show the empty list.
        notificationListRepository.getNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { data ->
                loadedNotifications = data.data.orEmpty()
                // The list is stored before onListOpened runs, so the analytics see the list that
                // has just arrived.
                postNotifications()
                // Checking initiallyLoaded here keeps re-emissions, such as those caused by the
                // marking below, from opening the list twice.
                if (data !is NoData && !initiallyLoaded) {
                    onListOpened(disposeBag)
                }
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Logged once per screen; the notifications on it then count as shown by the app and seen.
     */
    private fun onListOpened(disposeBag: CompositeDisposable) {
        logNotificationListAnalyticsUseCase.onNotificationListOpened(initiallyLoaded, loadedNotifications)
        // Set before the marks are written, so any emission that arrives during them takes the
        // already-loaded path.
        initiallyLoaded = true
        // andThen starts the seen marking only after the shown-by-app marking completes. An error
        // in the first skips the second.
        notificationListRepository.markAllWasShownByApp()
            .andThen(notificationListRepository.markNotificationsAsSeen())
            .subscribeOn(Schedulers.io())
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    private fun postNotifications() {
        // Pending ids are filtered out: loaded a, b, c with b selected posts cells for a and c.
        val selected = mutableSelectedNotifications.value.orEmpty()
        mutableNotifications.postValue(
            createCellModelsUseCase.create(loadedNotifications.filter { it.notificationID !in selected })
        )
    }

    fun refreshNotifications() {
        // The event is logged even when no dispose bag exists. In that case no refresh starts and
        // handleRefresh never runs.
        EventNlRefreshed().log()
        getStartStopDisposeBag()?.let { disposeBag ->
            notificationListRepository.refreshNotifications()
                .handleRefresh(this)
                .subscribeOn(Schedulers.io())
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
    }

    fun onNotificationTap(notificationId: String) {
        // An id not in the loaded list does nothing: it gets no viewed mark and opens no link.
        val notification = loadedNotifications.firstOrNull { it.notificationID == notificationId } ?: return
        getStartStopDisposeBag()?.let { disposeBag ->
            notificationListRepository.markNotificationAsViewed(notificationId)
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .subscribeIgnoringError()
                .addTo(disposeBag)
        }
        // A notification with an empty link is marked viewed but opens nothing.
        if (notification.link.isNotEmpty()) {
            // This uses setValue, so the tap must arrive on the main thread.
            mutableOnResult.value = Result.OpenUrlEvent(notification.link)
        }
    }

    /**
     * The notification leaves the list at once and is deleted when the undo time has passed.
     */
    fun onDeleteButtonTap(notificationId: String) {
        // Appends to the selection, so deleting a and then b before the time runs out hides both.
        mutableSelectedNotifications.value = mutableSelectedNotifications.value.orEmpty() + notificationId
        mutableShouldShowUndoView.value = true
        postNotifications()
        // The callbacks reach clearSelection, which uses postValue and so is safe to call from any
        // thread.
        deleteNotificationWithDelayUseCase.delete(
            notificationId,
            onComplete = { clearSelection() },
            onError = { clearSelection() }
        )
    }

    fun onUndoButtonTap() {
        EventNlNotificationUndo().log()
        // The undo event is logged before the delete is cancelled, and the full list is restored
        // right after cancel is called.
        deleteNotificationWithDelayUseCase.cancel()
        clearSelection()
    }

    private fun clearSelection() {
        mutableSelectedNotifications.postValue(emptyList())
        mutableShouldShowUndoView.postValue(false)
        // Unfiltered because the selection is now empty. A deleted id stays in loadedNotifications
        // until the repository emits a new list.
        mutableNotifications.postValue(createCellModelsUseCase.create(loadedNotifications))
    }

    fun navigateUp() {
        // Each call posts a new Event, so every tap yields a separate navigation request.
        mutableNavigateUpEvent.value = Event()
    }
}
