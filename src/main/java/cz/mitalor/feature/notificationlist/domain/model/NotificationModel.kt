/*
 * Notification list item with mutable read-state flags and fixed content, plus a factory for
 * placeholder header rows.
 */
package cz.mitalor.feature.notificationlist.domain.model

import java.util.UUID
import org.joda.time.DateTime

/**
 * Omitted IDs default to a fresh random UUID string.
 */
data class NotificationModel(
    var notificationID: String = UUID.randomUUID().toString(),
    var isViewed: Boolean,
    var isSeen: Boolean,
    var wasShownByApp: Boolean,
    val title: String,
    val body: String,
    val link: String = "",
    val image: String?,
    val iconResId: Int?,
    val timestamp: DateTime
) {
    companion object {
        fun createDummyHeaderModel(id: String, title: String): NotificationModel {
            // The header gets the given id and title, empty text, no image or icon, and the
            // current time.
            return NotificationModel(
                id,
                isViewed = false,
                isSeen = false,
                wasShownByApp = false,
                title = title,
                body = "",
                link = "",
                image = null,
                iconResId = null,
                timestamp = DateTime()
            )
        }
    }
}
