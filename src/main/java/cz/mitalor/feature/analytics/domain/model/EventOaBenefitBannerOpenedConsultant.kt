/*
 * Puts the banner URL under "url" in the "oa_benefit_banner_opened_consultant" event; the Bundle
 * is filled at construction and log() forwards it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaBenefitBannerOpenedConsultant(url: String) : AnalyticEvent {

    private val eventName = "oa_benefit_banner_opened_consultant"

    private val url = url

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("url", url)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
