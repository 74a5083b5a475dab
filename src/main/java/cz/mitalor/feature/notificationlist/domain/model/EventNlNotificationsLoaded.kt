/*
 * Notifications-loaded event whose bundle carries the new-notifications flag and the count, filled
 * once at construction.
 */
package cz.mitalor.feature.notificationlist.domain.model

import android.os.Bundle

internal class EventNlNotificationsLoaded(private val newNotifications: Boolean, private val count: Int) {
    val name = "nl_notifications_loaded"
    val bundle = Bundle()

    init {
        bundle.putBoolean("new_notifications", newNotifications)
        bundle.putInt("count", count)
    }

    /**
     * Sends the same bundle on every call; skipped when no callback is set.
     */
    fun log() {
        analyticsCallback?.let { it(name, bundle) }
    }
}
