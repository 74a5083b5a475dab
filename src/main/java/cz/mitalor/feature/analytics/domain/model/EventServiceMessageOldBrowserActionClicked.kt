/*
 * Event named service_message_old_browser_action_clicked, with no parameters and an empty bundle;
 * log() forwards it to a fresh AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventServiceMessageOldBrowserActionClicked : AnalyticEvent {
    override val name: String = "service_message_old_browser_action_clicked"
    override val bundle: Bundle = Bundle()

    fun log() = AnalyticsProxy().log(this)
}
