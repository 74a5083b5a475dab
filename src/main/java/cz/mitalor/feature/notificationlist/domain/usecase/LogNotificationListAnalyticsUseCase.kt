/*
 * Declares the analytics hook that runs when the notification list opens.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import cz.mitalor.feature.notificationlist.domain.model.NotificationModel

interface LogNotificationListAnalyticsUseCase {
    fun onNotificationListOpened(initiallyLoaded: Boolean, notifications: List<NotificationModel>)
}
