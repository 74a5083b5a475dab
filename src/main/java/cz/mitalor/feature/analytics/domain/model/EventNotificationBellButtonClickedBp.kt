/*
 * Defines the "notification_bell_button_clicked_bp" event, which carries no parameters; log()
 * constructs an AnalyticsProxy and hands it this event.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventNotificationBellButtonClickedBp : AnalyticEvent {

    private val eventName = "notification_bell_button_clicked_bp"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
