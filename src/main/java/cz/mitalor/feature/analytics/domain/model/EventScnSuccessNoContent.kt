/*
 * Event named scn_success_no_content with no parameters and an empty bundle; log() hands it to a
 * newly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnSuccessNoContent : AnalyticEvent {
    override val name: String = "scn_success_no_content"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
