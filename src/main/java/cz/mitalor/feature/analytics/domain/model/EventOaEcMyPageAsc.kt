/*
 * Event oa_ec_my_page_asc carrying appId under key "app_id"; the Bundle is filled once at
 * construction and log sends it via a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaEcMyPageAsc(private val appId: String) : AnalyticEvent {

    private val eventName = "oa_ec_my_page_asc"

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("app_id", appId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
