/*
 * Builds the "dynamic_link_callback_not_received" event with the URL under the "url" key; the
 * bundle is fixed at construction and log() forwards it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventDynamicLinkCallbackNotReceived(url: String) : AnalyticEvent {

    private val eventName = "dynamic_link_callback_not_received"

    private val url = url

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("url", url)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
