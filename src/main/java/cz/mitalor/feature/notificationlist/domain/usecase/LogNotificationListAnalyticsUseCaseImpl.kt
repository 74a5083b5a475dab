/*
 * Logs analytics when the notification list opens. A summary event is logged when initiallyLoaded
 * is false, then a first-seen event for each notification that wasShownByApp marks as not yet
 * shown.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import cz.mitalor.feature.notificationlist.domain.model.EventNlNotificationsLoaded
import cz.mitalor.feature.notificationlist.domain.model.EventNotificationFirstSeenElsewhere
import cz.mitalor.feature.notificationlist.domain.model.EventNotificationFirstSeenOa
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel

class LogNotificationListAnalyticsUseCaseImpl : LogNotificationListAnalyticsUseCase {
    override fun onNotificationListOpened(initiallyLoaded: Boolean, notifications: List<NotificationModel>) {

        if (!initiallyLoaded) {
            // The first argument is true for an empty list, since all holds trivially when there
            // are no elements.
            EventNlNotificationsLoaded(
                notifications.all { it.isSeen },
                notifications.size
            ).log()
        }

        for (notification in notifications) {
            if (!notification.wasShownByApp) {
                // isSeen picks the event: seen notifications get the elsewhere event, unseen ones
                // the Oa event.
                if (notification.isSeen) {
                    EventNotificationFirstSeenElsewhere(
                        notification.notificationID,
                        notification.title
                    ).log()
                } else {
                    EventNotificationFirstSeenOa(
                        notification.notificationID,
                        notification.title
                    ).log()
                }
            }
        }
    }

}
