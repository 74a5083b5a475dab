/*
 * Analytics event for VIP registration with an empty bundle, sent through a new AnalyticsProxy
 * whenever log() is called.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaRegistrationVip : AnalyticEvent {

    override val name = "aa_registration_vip"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
