/*
 * Wraps the list found under JSON key "Notifications"; null when absent.
 */
package cz.mitalor.oriflamebackend.model.notifications

import com.google.gson.annotations.SerializedName

class Notifications {

    @SerializedName("Notifications")
    var notifications: List<Notification>? = null

}
