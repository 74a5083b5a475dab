/*
 * Represents the "asc_opened" analytic event with an empty parameter bundle; calling log() sends
 * it through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAscOpened : AnalyticEvent {

    private val eventName = "asc_opened"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
