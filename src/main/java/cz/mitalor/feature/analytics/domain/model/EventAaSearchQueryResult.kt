/*
 * Analytics event reporting a search outcome: the query, a result string and an integer page
 * number go into the bundle, and log() forwards it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSearchQueryResult(
    val queryString: String,
    val result: String,
    val page: Int,
) : AnalyticEvent {

    override val name = "aa_search_query_result"

    override val bundle = Bundle().apply {
        putString("query_string", queryString)
        putString("result", result)
        putInt("page", page)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
