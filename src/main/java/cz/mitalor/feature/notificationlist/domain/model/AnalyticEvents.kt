/*
 * Holds the shared analytics sink; event log() calls are silently dropped until it is set.
 */
package cz.mitalor.feature.notificationlist.domain.model

import android.os.Bundle

@JvmField
internal var analyticsCallback: ((String, Bundle) -> Unit)? = null

internal fun setAnalyticsCallback(callback: (String, Bundle) -> Unit) {
    analyticsCallback = callback
}
