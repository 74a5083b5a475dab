/*
 * Analytics event for the choose-action step of VIP registration; it has no parameters, and log()
 * forwards it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaRegistrationVipChooseAction : AnalyticEvent {

    override val name = "aa_registration_vip_choose_action"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
