/*
 * Marks a token refresh with the parameterless "fcm_token_refreshed" event; each log() call passes
 * it to a newly built AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventFcmTokenRefreshed : AnalyticEvent {

    private val eventName = "fcm_token_refreshed"

    override val name get() = eventName

    override val bundle = Bundle().apply {
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
