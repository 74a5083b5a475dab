/*
 * Event oa_ec_my_page_reward_shop without parameters; every log call builds a fresh AnalyticsProxy
 * and gives it this event.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaEcMyPageRewardShop : AnalyticEvent {

    private val eventName = "oa_ec_my_page_reward_shop"

    override val name get() = eventName

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
