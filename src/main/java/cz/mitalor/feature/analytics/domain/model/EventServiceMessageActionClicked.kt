/*
 * Parameterless event named service_message_action_clicked with an empty bundle; log() passes it
 * to a new AnalyticsProxy instance.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventServiceMessageActionClicked : AnalyticEvent {
    override val name: String = "service_message_action_clicked"
    override val bundle: Bundle = Bundle()

    fun log() = AnalyticsProxy().log(this)
}
