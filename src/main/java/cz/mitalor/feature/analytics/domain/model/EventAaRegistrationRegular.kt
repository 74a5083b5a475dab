/*
 * Analytics event for regular registration with no parameters, so the bundle is empty; log()
 * passes it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaRegistrationRegular : AnalyticEvent {

    override val name = "aa_registration_regular"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
