/*
 * Marks queued push-notification ids as shown by the app once a fresh notification list arrives.
 * Pending ids come from the queue repository and are checked against the next list the
 * notification list repository loads. Depending on that check, the ids are marked as seen or the
 * queue is dropped. In both cases the ids are then recorded as shown by app and the queue is
 * deleted.
 */
package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.app.domain.usecase.MarkPushNotificationAsShownByAppUseCase
import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import cz.mitalor.feature.push.domain.repository.NotificationIdsQueueRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

/**
 * 1. get queue from [NotificationIdsQueueRepository]
 * 2. if queue is empty do nothing
 * 3. wait for the next notification list
 *   a. if it contains all queued ids, mark them as seen, otherwise delete the queue
 * 4. mark ids in queue as shown by app and delete the queue
 */
class MarkPushNotificationAsShownByAppUseCaseImpl(
    private val notificationIdsQueueRepository: NotificationIdsQueueRepository,
    private val notificationListRepository: NotificationListRepository,
) : MarkPushNotificationAsShownByAppUseCase {
    override fun mark(): Completable = notificationIdsQueueRepository.getNotifications()
        .flatMapCompletable { list ->
            if (list.isEmpty()) {
                // An empty queue completes at once and never touches the notification list
                // repository.
                Completable.complete()
            } else {
                // All three cache states become a plain list, with NoData becoming empty. skip(1)
                // discards the first emission so the check runs on the following list, and
                // firstOrError fails if the stream ends before that.
                notificationListRepository.getNotifications()
                    .map { data ->
                        when (data) {
                            is NoData -> listOf<NotificationModel>()
                            is FreshData -> data.data
                            is CachedData -> data.data
                        }
                    }
                    .skip(1)
                    .firstOrError()
                    .flatMapCompletable { loadedList ->
                        val loadedListIDs = loadedList.map { it.notificationID }
                        // Seen marking needs every queued id to be loaded. For example, queue [1,
                        // 2] against loaded ids [1] takes the delete branch.
                        if (loadedListIDs.containsAll(list)) {
                            // The ids are marked concurrently through merge, and the first failing
                            // call fails the whole merge.
                            Completable.merge(list.map { notificationListRepository.markNotificationAsSeen(it) })
                        } else {
                            notificationIdsQueueRepository.deleteQueue()
                        }
                    }
                    .andThen(notificationListRepository.markWasShownByApp(list))
                    .andThen(notificationIdsQueueRepository.deleteQueue())
            }
        }
}
