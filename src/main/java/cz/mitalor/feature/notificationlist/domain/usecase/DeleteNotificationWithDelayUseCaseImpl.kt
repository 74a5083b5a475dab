/*
 * Batches notification deletions behind a restartable timer. Each delete call queues a deletion
 * and restarts the timer; when the timer fires, every queued deletion runs at once.
 * pendingDeletions is shared between caller threads and the timer thread, so each access is
 * synchronized. Only the callbacks of the latest call are invoked, because earlier subscriptions
 * are disposed. cancel stops the timer and empties the queue.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DeleteNotificationWithDelayUseCaseImpl(
    notificationsRepository: NotificationListRepository
) : DeleteNotificationWithDelayUseCase {

    private val repository = notificationsRepository
    private var pendingSubscription: Disposable? = null

    // Deletions queued since the last completed run; all of them run together when the timer fires.
    private val pendingDeletions = ArrayList<() -> Completable>()

    override fun cancel() {
        pendingSubscription?.dispose()
        synchronized(pendingDeletions) { pendingDeletions.clear() }
    }

    override fun delete(
        notificationId: String,
        onComplete: () -> Unit,
        onError: () -> Unit,
        delayInSeconds: Long
    ) {
        synchronized(pendingDeletions) { pendingDeletions.add { repository.deleteNotification(notificationId) } }

        // Disposing the old timer makes a burst of calls within the delay run as one batch after
        // the last call.
        pendingSubscription?.dispose()
        pendingSubscription =
            Observable.interval(delayInSeconds, TimeUnit.SECONDS)
                .take(1)
                .singleOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    // The copy lets calls made during the run add entries without changing this
                    // batch. If any deletion fails, the whole batch stays queued and is retried in
                    // the next call's run.
                    val batch = synchronized(pendingDeletions) { pendingDeletions.toList() }
                    Completable.merge(batch.map { it.invoke() })
                        .doOnComplete { synchronized(pendingDeletions) { pendingDeletions.removeAll(batch) } }
                }
                .subscribe(Action {
                    // The run's deletions leave the queue only after every one of them succeeds.
                    onComplete()
                }, Consumer { onError() })
    }
}
