/*
 * Opened event with an empty bundle; logging does nothing without a callback.
 */
package cz.mitalor.feature.notificationlist.domain.model

import android.os.Bundle

internal class EventNlOpened {
    val name = "nl_opened"
    val bundle = Bundle()

    fun log() {
        analyticsCallback?.let { it(name, bundle) }
    }
}
