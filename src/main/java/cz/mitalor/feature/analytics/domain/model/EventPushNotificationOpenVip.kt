/*
 * Analytics event named push_notification_open_vip; its bundle is filled once at construction with
 * the id and title strings, and log() passes the event to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventPushNotificationOpenVip(id: String, title: String) : AnalyticEvent {
    val eventId = id
    val title = title
    
    override val name = "push_notification_open_vip" 
    override val bundle = Bundle().apply { putString("id", eventId); putString("title", title) }
    
    fun log() = AnalyticsProxy().log(this)
}
