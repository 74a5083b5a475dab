/*
 * Event named scn_failed with no parameters and no bundle entries; log() hands this instance to a
 * new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnFailed : AnalyticEvent {
    override val name: String = "scn_failed"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
