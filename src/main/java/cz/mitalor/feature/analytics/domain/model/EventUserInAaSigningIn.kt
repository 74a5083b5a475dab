/*
 * Each call to log builds a new AnalyticsProxy and passes it this event, which has a fixed name
 * and an empty bundle.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

internal class EventUserInAaSigningIn : AnalyticEvent {
    override val name: String = "user_in_aa_signing_in"

    override val bundle: Bundle = Bundle()

    fun log() {
        val analytics = AnalyticsProxy()
        analytics.log(this)
    }
}
