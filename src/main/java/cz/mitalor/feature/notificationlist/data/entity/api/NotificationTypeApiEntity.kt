/*
 * Gson maps the JSON strings "Announcement" and "Message" to these constants.
 */
package cz.mitalor.feature.notificationlist.data.entity.api

import com.google.gson.annotations.SerializedName

enum class NotificationTypeApiEntity {
    @SerializedName("Announcement")
    ANNOUNCEMENT,

    @SerializedName("Message")
    MESSAGE
}
