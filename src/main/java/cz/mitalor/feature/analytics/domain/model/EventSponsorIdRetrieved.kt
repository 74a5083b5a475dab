/*
 * Event named sponsor_id_retrieved that stores the sponsor id as an int under sponsor_id; log()
 * forwards the event to a newly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventSponsorIdRetrieved(sponsorId: Int) : AnalyticEvent {
    val sponsorId = sponsorId

    override val name: String = "sponsor_id_retrieved"
    override val bundle: Bundle = Bundle().apply { putInt("sponsor_id", sponsorId) }

    fun log() = AnalyticsProxy().log(this)
}
