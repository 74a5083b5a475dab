/*
 * Undo analytics event with an empty bundle, sent only if the shared callback is set.
 */
package cz.mitalor.feature.notificationlist.domain.model

import android.os.Bundle

internal class EventNlNotificationUndo {
    val name = "nl_notification_undo"
    val bundle = Bundle()

    fun log() {
        analyticsCallback?.let { it(name, bundle) }
    }
}
