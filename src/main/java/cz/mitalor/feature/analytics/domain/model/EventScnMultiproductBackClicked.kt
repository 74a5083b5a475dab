/*
 * Event named scn_multiproduct_back_clicked, parameterless with an empty bundle; log() passes it
 * to a freshly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnMultiproductBackClicked : AnalyticEvent {
    override val name: String = "scn_multiproduct_back_clicked"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
