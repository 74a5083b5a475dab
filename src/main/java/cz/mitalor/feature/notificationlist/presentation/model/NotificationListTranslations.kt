/*
 * Bundles all display strings for the notification list, including the headings, the deletion
 * message and abbreviations for seconds through days.
 */
package cz.mitalor.feature.notificationlist.presentation.model

data class NotificationListTranslations(
        val notifications: String,
        val noNewNotifications: String,
        val new: String,
        val earlier: String,
        val notificationDeleted: String,
        val secondsAbbreviation: String,
        val minutesAbbreviation: String,
        val hoursAbbreviation: String,
        val daysAbbreviation: String
)
