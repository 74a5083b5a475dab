/*
 * Event named scn_action_tapped_ooc that carries an action type, a url and a synevision id, all as
 * strings; log() forwards it to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnActionTappedOoc(actionType: String, url: String, synevisionId: String) : AnalyticEvent {
    val actionType = actionType
    val url = url
    val synevisionId = synevisionId
    
    override val name: String = "scn_action_tapped_ooc" 
    /**
     * Built once from the constructor values under action_type, url and synevision_id.
     */
    override val bundle: Bundle = Bundle().apply { putString("action_type", actionType); putString("url", url); putString("synevision_id", synevisionId) }
    
    fun log() = AnalyticsProxy().log(this)
}
