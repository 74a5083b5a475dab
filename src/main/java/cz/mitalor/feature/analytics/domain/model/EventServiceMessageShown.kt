/*
 * Parameterless event named service_message_shown with an empty bundle; log() hands it to a new
 * AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventServiceMessageShown : AnalyticEvent {
    override val name: String = "service_message_shown"
    override val bundle: Bundle = Bundle()

    fun log() = AnalyticsProxy().log(this)
}
