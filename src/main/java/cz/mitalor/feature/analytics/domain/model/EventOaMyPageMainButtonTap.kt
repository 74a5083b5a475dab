/*
 * Analytics event that records the url behind the main button as its only parameter and is logged
 * through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaMyPageMainButtonTap(private val url: String) : AnalyticEvent {
    override val name: String = "oa_my_page_main_button_tap"
    /**
     * The bundle is filled once at construction under the key url.
     */
    override val bundle = Bundle().apply { putString("url", url) }
    fun log() = AnalyticsProxy().log(this)
}
