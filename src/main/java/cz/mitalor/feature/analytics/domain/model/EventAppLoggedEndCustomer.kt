/*
 * Reports an end-customer login as an analytic event whose bundle stays empty, so only its fixed
 * name distinguishes it.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAppLoggedEndCustomer : AnalyticEvent {

    private val eventName = "app_logged_end_customer"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
