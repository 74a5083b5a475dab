/*
 * Carries a bundle ID under "bundle_id" in an event named "asc_open_app_in_store"; the Bundle is
 * filled once when the object is constructed.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAscOpenAppInStore(bundleId: String) : AnalyticEvent {

    private val eventName = "asc_open_app_in_store"

    private val bundleId = bundleId

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("bundle_id", bundleId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
