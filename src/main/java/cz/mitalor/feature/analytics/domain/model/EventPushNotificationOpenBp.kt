/*
 * Analytics event named push_notification_open_bp that carries a notification id and title; log()
 * hands this instance to a newly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventPushNotificationOpenBp(id: String, title: String) : AnalyticEvent {
    val eventId = id
    val title = title
    
    override val name = "push_notification_open_bp" 
    /**
     * Filled once at construction, so later reads of eventId or title do not change what the
     * bundle holds.
     */
    override val bundle = Bundle().apply { putString("id", eventId); putString("title", title) }
    
    fun log() = AnalyticsProxy().log(this)
}
