/*
 * Defines the "oa_bp_my_page_business_app_transition" event with no parameters in its bundle;
 * log() hands it to a new AnalyticsProxy on each call.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaBpMyPageBusinessAppTransition : AnalyticEvent {

    private val eventName = "oa_bp_my_page_business_app_transition"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
