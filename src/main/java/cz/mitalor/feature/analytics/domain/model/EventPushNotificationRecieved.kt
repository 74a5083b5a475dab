/*
 * Parameterless event named push_notification_recieved with an empty bundle; log() passes it to a
 * new AnalyticsProxy instance.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventPushNotificationRecieved : AnalyticEvent {
    override val name: String = "push_notification_recieved"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
