/*
 * Lists the two notification kinds, read from "Announcement" or "Message".
 */
package cz.mitalor.oriflamebackend.model.notifications

import com.google.gson.annotations.SerializedName

enum class NotificationType {
    @SerializedName("Announcement")
    ANNOUNCEMENT,
    @SerializedName("Message")
    MESSAGE;
}
