/*
 * Wraps a bundle ID under the "bundle_id" key in an analytic event named "asc_open_app", which
 * log() hands to a newly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAscOpenApp(bundleId: String) : AnalyticEvent {

    private val eventName = "asc_open_app"

    private val bundleId = bundleId

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("bundle_id", bundleId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
