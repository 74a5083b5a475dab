/*
 * Event online_url_not_provided carrying marketId under key "market_id", put once at construction;
 * log sends this instance through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOnlineUrlNotProvided(private val marketId: String) : AnalyticEvent {

    private val eventName = "online_url_not_provided"

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("market_id", marketId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
