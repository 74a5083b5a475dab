/*
 * Analytics event for opening a product from search, carrying its concept code; each log() call
 * sends it through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSearchProductOpen(
    val conceptCode: String,
) : AnalyticEvent {

    override val name = "aa_search_product_open"

    override val bundle = Bundle().apply {
        putString("concept_code", conceptCode)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
