/*
 * Parameterless event oa_ec_my_page_order_history; log sends this instance through an
 * AnalyticsProxy created for that call alone.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaEcMyPageOrderHistory : AnalyticEvent {

    private val eventName = "oa_ec_my_page_order_history"

    override val name get() = eventName

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
