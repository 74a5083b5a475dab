/*
 * Signals a consultant login as a parameterless analytic event; log() passes it to a new
 * AnalyticsProxy instance on every call.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAppLoggedConsultant : AnalyticEvent {

    private val eventName = "app_logged_consultant"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
