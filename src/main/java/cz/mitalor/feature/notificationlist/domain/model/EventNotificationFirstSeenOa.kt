/*
 * Same id-and-title bundle as the elsewhere event under its own name; logged only when the shared
 * callback is set.
 */
package cz.mitalor.feature.notificationlist.domain.model

import android.os.Bundle

internal class EventNotificationFirstSeenOa(private val id: String, private val title: String) {
    val name = "notification_first_seen_oa"
    val bundle = Bundle()

    init {
        bundle.putString("id", id)
        bundle.putString("title", title)
    }

    fun log() {
        analyticsCallback?.let { it(name, bundle) }
    }
}
