/*
 * Holds one notification as Gson maps it from the JSON keys named in each @SerializedName. Every
 * property is mutable, nullable and defaults to null, so a key absent from the JSON leaves that
 * property null.
 */
package cz.mitalor.oriflamebackend.model.notifications

import com.google.gson.annotations.SerializedName

class Notification {

    @SerializedName("NotificationId")
    var notificationId: String? = null

    @SerializedName("MessageType")
    var messageType: Int? = null

    @SerializedName("NotificationType")
    var notificationType: NotificationType? = null

    @SerializedName("Title")
    var title: String? = null

    @SerializedName("Subtitle")
    var subtitle: String? = null

    @SerializedName("Link")
    var link: String? = null

    @SerializedName("Body")
    var body: String? = null

    @SerializedName("Image")
    var image: String? = null

    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("Timestamp")
    var timestamp: String? = null

    @SerializedName("IsViewed")
    var isViewed: Boolean? = null

    @SerializedName("IsPopup")
    var isPopup: Boolean? = null

    /**
     * Also raw text, not a parsed date.
     */
    @SerializedName("PopupExpirationDate")
    var popupExpirationDate: String? = null

    @SerializedName("PopupBody")
    var popupBody: String? = null

    @SerializedName("PopupImage")
    var popupImage: String? = null

}
