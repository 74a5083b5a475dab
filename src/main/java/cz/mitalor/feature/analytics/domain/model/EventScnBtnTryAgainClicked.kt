/*
 * Parameterless event named scn_btn_try_again_clicked; its bundle stays empty, and log() passes
 * the event to a fresh AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnBtnTryAgainClicked : AnalyticEvent {
    override val name: String = "scn_btn_try_again_clicked"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
