/*
 * Analytics event for tapping a recent search query, carrying that query string; log() sends it
 * through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSearchRecentQueryTapped(
    val queryString: String,
) : AnalyticEvent {

    override val name = "aa_search_recent_query_tapped"

    override val bundle = Bundle().apply {
        putString("query_string", queryString)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
