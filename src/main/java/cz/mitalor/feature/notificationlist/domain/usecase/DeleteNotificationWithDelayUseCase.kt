package cz.mitalor.feature.notificationlist.domain.usecase

/**
 * Deletes notification by given id using [cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository].
 * It also provides possibility to delay deletion by given [delayInSeconds].
 */
interface DeleteNotificationWithDelayUseCase {

    /**
     * Each call restarts the delay, and deletions queued by earlier calls run with this one.
     */
    fun delete(
        notificationId: String,
        onComplete: () -> Unit,
        onError: () -> Unit,
        delayInSeconds: Long = 3
    )

    fun cancel()
}
