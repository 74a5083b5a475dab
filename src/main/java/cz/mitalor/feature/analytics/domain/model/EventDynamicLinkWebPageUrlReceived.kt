/*
 * Places the web page URL under "url" in a "dynamic_link_web_page_url_received" event; log()
 * creates an AnalyticsProxy and passes this event to it.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventDynamicLinkWebPageUrlReceived(url: String) : AnalyticEvent {

    private val eventName = "dynamic_link_web_page_url_received"

    private val url = url

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("url", url)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
