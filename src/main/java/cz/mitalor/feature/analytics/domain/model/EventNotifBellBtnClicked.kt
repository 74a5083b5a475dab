/*
 * Parameterless analytics event notif_bell_btn_clicked; each log() call builds a new
 * AnalyticsProxy and passes this event to it.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventNotifBellBtnClicked : AnalyticEvent {
    
    override val name: String = "notif_bell_btn_clicked"
    override val bundle: Bundle = Bundle()
    
    fun log() {
        AnalyticsProxy().log(this)
    }
    
}
