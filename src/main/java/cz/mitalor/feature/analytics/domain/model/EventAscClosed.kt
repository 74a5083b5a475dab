/*
 * Defines the parameterless "asc_closed" event; each log() call constructs a fresh AnalyticsProxy
 * and passes this event to it.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAscClosed : AnalyticEvent {

    private val eventName = "asc_closed"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
