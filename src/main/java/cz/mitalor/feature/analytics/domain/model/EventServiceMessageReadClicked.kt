/*
 * Event named service_message_read_clicked with no parameters and an empty bundle; log() passes it
 * to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventServiceMessageReadClicked : AnalyticEvent {
    override val name: String = "service_message_read_clicked"
    override val bundle: Bundle = Bundle()

    fun log() = AnalyticsProxy().log(this)
}
