/*
 * Analytics event named push_notification_received_vip; the id and title strings are stored in the
 * bundle when the object is built, and log() hands it to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventPushNotificationReceivedVip(id: String, title: String) : AnalyticEvent {
    val eventId = id
    val title = title
    
    override val name = "push_notification_received_vip" 
    override val bundle = Bundle().apply { putString("id", eventId); putString("title", title) }
    
    fun log() = AnalyticsProxy().log(this)
}
