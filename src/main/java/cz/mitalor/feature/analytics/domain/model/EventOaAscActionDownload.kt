/*
 * Stores the app ID under "app_id" in an "oa_asc_action_download" event whose Bundle is built once
 * on construction; log() forwards it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventOaAscActionDownload(appId: String) : AnalyticEvent {

    private val eventName = "oa_asc_action_download"

    private val appId = appId

    override val name get() = eventName

    override val bundle = Bundle().apply {
        putString("app_id", appId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
