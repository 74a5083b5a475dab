/*
 * Event named service_message_old_browser_shown that carries the WebView version string under
 * web_view_version; the bundle is built at construction, and log() sends it through a new
 * AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventServiceMessageOldBrowserShown(webViewVersion: String) : AnalyticEvent {
    val webViewVersion = webViewVersion

    override val name: String = "service_message_old_browser_shown"
    override val bundle: Bundle = Bundle().apply { putString("web_view_version", webViewVersion) }

    fun log() = AnalyticsProxy().log(this)
}
