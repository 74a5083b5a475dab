/*
 * Analytics event named aa_landing_register with an empty bundle; log() hands it to a newly
 * created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaLandingRegister : AnalyticEvent {
    
    override val name: String = "aa_landing_register"
    override val bundle: Bundle = Bundle()
    
    fun log() {
        AnalyticsProxy().log(this)
    }
    
}
