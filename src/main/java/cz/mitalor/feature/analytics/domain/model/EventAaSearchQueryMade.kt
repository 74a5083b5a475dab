/*
 * Analytics event for a submitted search query, storing the query string as given; log() passes
 * the event to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSearchQueryMade(
    val queryString: String,
) : AnalyticEvent {

    override val name = "aa_search_query_made"

    override val bundle = Bundle().apply {
        putString("query_string", queryString)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
