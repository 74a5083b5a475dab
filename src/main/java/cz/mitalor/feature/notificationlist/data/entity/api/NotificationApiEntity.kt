/*
 * Describes one notification as Gson decodes it from JSON. Each property is bound to its
 * capitalized JSON key through @SerializedName, and the NotificationType key is read into the
 * NotificationTypeApiEntity enum.
 */
package cz.mitalor.feature.notificationlist.data.entity.api

import com.google.gson.annotations.SerializedName

/**
 * Only notificationId is declared non-null. Every other property is nullable, so a key that is
 * absent or null in the JSON leaves that property null.
 */
data class NotificationApiEntity(
    @SerializedName("NotificationId") val notificationId: String,
    @SerializedName("Title") val title: String?,
    @SerializedName("PopupExpirationDate") val popupExpirationDate: String?,
    @SerializedName("Image") val image: String?,
    @SerializedName("Timestamp") val timestamp: String?,
    @SerializedName("Subtitle") val subtitle: String?,
    @SerializedName("IsViewed") val isViewed: Boolean?,
    @SerializedName("IsSeen") val isSeen: Boolean?,
    @SerializedName("NotificationType") val notificationType: NotificationTypeApiEntity?,
    @SerializedName("Body") val body: String?,
    @SerializedName("IsPopup") val isPopup: Boolean?,
    @SerializedName("PopupImage") val popupImage: String?,
    @SerializedName("Link") val link: String?,
    @SerializedName("PopupBody") val popupBody: String?,
    @SerializedName("MessageType") val messageType: Int?,
    @SerializedName("IconId") val iconId: String?
)
