/*
 * Parameterless event named scn_multiproduct_shown with an empty bundle; log() hands it to a new
 * AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnMultiproductShown : AnalyticEvent {
    override val name: String = "scn_multiproduct_shown"
    override val bundle: Bundle = Bundle()

    fun log() = AnalyticsProxy().log(this)
}
