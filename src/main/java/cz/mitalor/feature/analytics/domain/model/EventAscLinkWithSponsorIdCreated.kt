/*
 * Builds the "asc_link_with_sponsor_id_created" event carrying the given sponsor ID under the
 * "sponsor_id" key, and log() forwards it through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAscLinkWithSponsorIdCreated(sponsorId: String) : AnalyticEvent {

    private val eventName = "asc_link_with_sponsor_id_created"

    private val sponsorId = sponsorId

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("sponsor_id", sponsorId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
