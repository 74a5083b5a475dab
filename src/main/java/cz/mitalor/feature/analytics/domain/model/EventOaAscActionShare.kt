/*
 * Carries the app ID as "app_id" in the "oa_asc_action_share" event, and log() passes the event to
 * a freshly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaAscActionShare(appId: String) : AnalyticEvent {

    private val eventName = "oa_asc_action_share"

    private val appId = appId

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("app_id", appId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
