/*
 * Analytics event for consultant registration with no parameters, so its bundle stays empty; log()
 * sends it through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaRegistrationConsultant : AnalyticEvent {

    override val name = "aa_registration_consultant"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
