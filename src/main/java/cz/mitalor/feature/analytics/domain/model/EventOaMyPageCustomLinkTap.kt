/*
 * Analytics event that records the tapped url as its only parameter and is logged through a new
 * AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaMyPageCustomLinkTap(private val url: String) : AnalyticEvent {
    override val name: String = "oa_my_page_custom_link_tap"
    /**
     * The bundle is filled once at construction under the key url.
     */
    override val bundle = Bundle().apply { putString("url", url) }
    fun log() = AnalyticsProxy().log(this)
}
