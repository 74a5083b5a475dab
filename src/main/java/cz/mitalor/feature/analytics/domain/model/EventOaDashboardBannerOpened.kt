/*
 * Banner-opened analytics event; init puts the given URL under key "url" in the bundle, which
 * log() sends through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaDashboardBannerOpened(
    private val url: String
) : AnalyticEvent {
    
    override val name: String = "oa_dashboard_banner_opened"
    override val bundle: Bundle = Bundle()
    
    init {
        bundle.putString("url", url)
    }
    
    fun log() {
        AnalyticsProxy().log(this)
    }
    
}
