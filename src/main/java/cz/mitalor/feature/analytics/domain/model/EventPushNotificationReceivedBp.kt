/*
 * Analytics event named push_notification_received_bp; the constructor's id and title go into the
 * bundle under the keys id and title, and log() forwards the event to a fresh AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventPushNotificationReceivedBp(id: String, title: String) : AnalyticEvent {
    val eventId = id
    val title = title
    
    override val name = "push_notification_received_bp" 
    override val bundle = Bundle().apply { putString("id", eventId); putString("title", title) }
    
    fun log() = AnalyticsProxy().log(this)
}
