/*
 * Event for a notification first seen elsewhere; the id and title go into the bundle at
 * construction, before any log call.
 */
package cz.mitalor.feature.notificationlist.domain.model

import android.os.Bundle

internal class EventNotificationFirstSeenElsewhere(private val id: String, private val title: String) {
    val name = "notification_first_seen_elsewhere"
    val bundle = Bundle()

    init {
        bundle.putString("id", id)
        bundle.putString("title", title)
    }

    fun log() {
        analyticsCallback?.let { it(name, bundle) }
    }
}
