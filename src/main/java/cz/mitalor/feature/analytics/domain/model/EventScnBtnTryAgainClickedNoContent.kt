/*
 * Parameterless event named scn_btn_try_again_clicked_no_content with an empty bundle; calling
 * log() forwards it to a newly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnBtnTryAgainClickedNoContent : AnalyticEvent {
    override val name: String = "scn_btn_try_again_clicked_no_content"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
