/*
 * Puts the given bundle ID under "bundle_id" in an "asc_share_app" event; log() passes the whole
 * event to a fresh AnalyticsProxy each time.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAscShareApp(bundleId: String) : AnalyticEvent {

    private val eventName = "asc_share_app"

    private val bundleId = bundleId

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("bundle_id", bundleId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
