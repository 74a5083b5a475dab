/*
 * Event oa_settings_requested_first with an empty apply block, hence an empty Bundle; log passes
 * it to a fresh AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaSettingsRequestedFirst : AnalyticEvent {

    private val eventName = "oa_settings_requested_first"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
