/*
 * Event named scn_success that stores the catalogue page as a string under catalogue_page; log()
 * passes the event to a fresh AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnSuccess(cataloguePage: String) : AnalyticEvent {
    val cataloguePage = cataloguePage

    override val name: String = "scn_success"
    override val bundle: Bundle = Bundle().apply { putString("catalogue_page", cataloguePage) }

    fun log() = AnalyticsProxy().log(this)
}
