/*
 * Wraps an app ID under the "app_id" key in the "oa_asc_action_open" event; each log() call sends
 * it via a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaAscActionOpen(appId: String) : AnalyticEvent {

    private val eventName = "oa_asc_action_open"

    private val appId = appId

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("app_id", appId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
