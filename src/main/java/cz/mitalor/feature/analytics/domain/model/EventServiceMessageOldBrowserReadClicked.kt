/*
 * Event named service_message_old_browser_read_clicked with no parameters and an empty bundle;
 * log() hands it to a newly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventServiceMessageOldBrowserReadClicked : AnalyticEvent {
    override val name: String = "service_message_old_browser_read_clicked"
    override val bundle: Bundle = Bundle()

    fun log() = AnalyticsProxy().log(this)
}
