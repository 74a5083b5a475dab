/*
 * Analytics event for tapping the support phone, with no parameters; log() sends it through a
 * newly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSupportPhoneTapped : AnalyticEvent {

    override val name = "aa_support_phone_tapped"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
