package cz.mitalor.feature.notificationlist.presentation.ui

/**
 * Interface for functionality to load URL in notification.
 */
interface NotificationUrlLoadable {
    /**
     * Any class able to open a notification's URL implements this single method.
     */
    fun loadNotificationUrl(url: String)
}
