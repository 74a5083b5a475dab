/*
 * Pairs a URL with the received_url flag in a "dynamic_link_callback_received" event that log()
 * hands to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventDynamicLinkCallbackReceived(url: String, receivedUrl: Boolean) : AnalyticEvent {

    private val eventName = "dynamic_link_callback_received"

    private val url = url

    private val receivedUrl = receivedUrl

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("url", url)
        // Stored with putBoolean, so the flag arrives as a boolean rather than as text.
        putBoolean("received_url", receivedUrl)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
