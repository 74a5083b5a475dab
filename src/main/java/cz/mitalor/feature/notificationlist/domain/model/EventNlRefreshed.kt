/*
 * Refresh event with an empty bundle, forwarded to the shared callback if present.
 */
package cz.mitalor.feature.notificationlist.domain.model

import android.os.Bundle

internal class EventNlRefreshed {
    val name = "nl_refreshed"
    val bundle = Bundle()

    fun log() {
        analyticsCallback?.let { it(name, bundle) }
    }
}
