/*
 * Chooses which notification source to read, then reports for each emission of that source whether
 * any of its items is unread.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.base.cache.domain.model.data
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import io.reactivex.rxjava3.core.Observable

/**
 * With the new notification hub, a notification not yet seen in the hub counts as unread; with
 * the old list, a stored push not yet opened does.
 */
class HasUnReadNotificationUseCaseImpl(
    private val shouldUseNewNotificationHubUseCase: ShouldUseNewNotificationHubUseCase,
    private val notificationListRepository: NotificationListRepository,
    private val oldNotificationsRepository: OldNotificationsRepository,
) : HasUnReadNotificationUseCase {

    /**
     * The hub choice is read once per subscription, and flatMapObservable then follows only the
     * chosen repository. A later change of the choice is seen only after subscribing again.
     */
    override fun hasUnReadNotification(): Observable<Boolean> =
        shouldUseNewNotificationHubUseCase.get().flatMapObservable { useNewNotificationHub ->
            if (useNewNotificationHub) {
                // Null data counts as no notifications, which gives false.
                notificationListRepository.getNotifications()
                    .map { data -> data.data.orEmpty().any { !it.isSeen } }
            } else {
                // An empty list gives false.
                oldNotificationsRepository.getNotifications()
                    .map { notifications -> notifications.any { !it.seen } }
            }
        }
}
