/*
 * Event named scn_btn_clicked with no parameters and an empty bundle; log() hands it to a new
 * AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnBtnClicked : AnalyticEvent {
    override val name: String = "scn_btn_clicked"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
