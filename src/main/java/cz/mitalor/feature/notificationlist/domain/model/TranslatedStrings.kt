/*
 * Holds the texts for the notification list's screen, context menu and dialogs, each with an
 * English default used when no value is passed.
 */
package cz.mitalor.feature.notificationlist.domain.model

/**
 * As a data class, copy() can replace single texts while keeping the others.
 */
data class TranslatedStrings(
    val notificationsTitle: String = "Notifications",
    val contextMenuDeleteAll: String = "Delete All",
    val contextMenuMarkAllAsViewed: String = "Mark all as viewed",
    val dialogBtnTryAgain: String = "Try again",
    val dialogBtnCancel: String = "Cancel",
    val dialogBtnPositive: String = "Ok",
    val dialogTextServerUnreachable: String = "Unable to connect to server. Try again?",
    val dialogTextDeleteAll: String = "Delete all notifications?",
    val dialogTextMarkAllAsViewed: String = "Mark all notifications as viewed?",
    val emptyNotificationsLabel: String = "No notifications"
)
