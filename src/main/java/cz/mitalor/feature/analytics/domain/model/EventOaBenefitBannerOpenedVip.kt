/*
 * Builds the "oa_benefit_banner_opened_vip" event holding the given URL under "url"; log() creates
 * an AnalyticsProxy and passes this event to it.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaBenefitBannerOpenedVip(url: String) : AnalyticEvent {

    private val eventName = "oa_benefit_banner_opened_vip"

    private val url = url

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("url", url)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
