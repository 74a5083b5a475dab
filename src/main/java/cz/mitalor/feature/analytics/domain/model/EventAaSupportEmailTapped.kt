/*
 * Analytics event for tapping the support email, with an empty bundle; log() sends it through a
 * new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSupportEmailTapped : AnalyticEvent {

    override val name = "aa_support_email_tapped"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
