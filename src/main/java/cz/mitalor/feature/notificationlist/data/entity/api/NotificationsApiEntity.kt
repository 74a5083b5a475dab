/*
 * Holds one batch of decoded notifications, where hasMoreResults tells whether more notifications
 * remain to be fetched.
 */
package cz.mitalor.feature.notificationlist.data.entity.api

import com.google.gson.annotations.SerializedName

data class NotificationsApiEntity(
    @SerializedName("Notifications") val notifications: List<NotificationApiEntity>,
    @SerializedName("HasMoreResults") val hasMoreResults: Boolean
)
