/*
 * Event named scn_scanned_page_ooc whose bundle holds only the synevision_id string passed to the
 * constructor; log() forwards it to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnScannedPageOoc(synevisionId: String) : AnalyticEvent {
    val synevisionId = synevisionId
    
    override val name: String = "scn_scanned_page_ooc" 
    override val bundle: Bundle = Bundle().apply { putString("synevision_id", synevisionId) }
    
    fun log() = AnalyticsProxy().log(this)
}
