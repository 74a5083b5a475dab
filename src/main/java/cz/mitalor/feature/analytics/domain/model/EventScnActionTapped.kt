/*
 * Event named scn_action_tapped that records an action type together with catalog and page
 * numbers; log() sends it through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnActionTapped(actionType: String, catalogNumber: Int, pageNumber: Int) : AnalyticEvent {
    val actionType = actionType
    val catalogNumber = catalogNumber
    val pageNumber = pageNumber

    override val name = "scn_action_tapped"
    /**
     * The numbers are stored with putInt, so anything reading catalog_number and page_number must
     * read them as ints, not strings.
     */
    override val bundle =
        Bundle().apply { putString("action_type", actionType); putInt("catalog_number", catalogNumber); putInt("page_number", pageNumber) }

    fun log() = AnalyticsProxy().log(this)
}
