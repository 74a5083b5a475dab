/*
 * Event oa_settings_requested_second; the Bundle's apply block puts nothing, and each log call
 * hands this instance to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaSettingsRequestedSecond : AnalyticEvent {

    private val eventName = "oa_settings_requested_second"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
