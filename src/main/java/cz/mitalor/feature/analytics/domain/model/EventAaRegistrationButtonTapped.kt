/*
 * Analytics event for a registration button tap, together with a url string; log() forwards it to
 * a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaRegistrationButtonTapped(
    val url: String
) : AnalyticEvent {

    override val name = "aa_registration_button_tapped"

    override val bundle = Bundle().apply {
        putString("url", url)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
