/*
 * Defines the parameterless "oa_bp_my_page_claims_and_returns" event; calling log() builds an
 * AnalyticsProxy and passes this event to it.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaBpMyPageClaimsAndReturns : AnalyticEvent {

    private val eventName = "oa_bp_my_page_claims_and_returns"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
