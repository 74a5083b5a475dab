/*
 * Logs a deep link URL together with an is_first_run flag as the
 * "dynamic_link_deep_link_url_received" event, forwarded by log() to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventDynamicLinkDeepLinkUrlReceived(url: String, isFirstRun: Boolean) : AnalyticEvent {

    private val eventName = "dynamic_link_deep_link_url_received"

    private val url = url

    private val isFirstRun = isFirstRun

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("url", url)
        // Stored as a boolean, unlike the string URL entry above it.
        putBoolean("is_first_run", isFirstRun)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
