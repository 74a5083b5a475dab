/*
 * Event oa_bp_my_page_privacy_policy with an empty Bundle, created once per instance; log sends it
 * through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaBpMyPagePrivacyPolicy : AnalyticEvent {

    private val eventName = "oa_bp_my_page_privacy_policy"

    override val name get() = eventName

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
