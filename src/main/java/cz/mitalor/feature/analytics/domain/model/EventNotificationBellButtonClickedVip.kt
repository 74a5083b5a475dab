/*
 * Defines the parameterless "notification_bell_button_clicked_vip" event; its only data is the
 * name, and log() forwards it through a fresh AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventNotificationBellButtonClickedVip : AnalyticEvent {

    private val eventName = "notification_bell_button_clicked_vip"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
