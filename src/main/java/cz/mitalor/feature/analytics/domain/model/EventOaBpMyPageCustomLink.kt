/*
 * Event oa_bp_my_page_custom_link carrying the given url under "url"; the Bundle is built once per
 * instance and log passes this event to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaBpMyPageCustomLink(private val url: String) : AnalyticEvent {

    private val eventName = "oa_bp_my_page_custom_link"

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("url", url)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
