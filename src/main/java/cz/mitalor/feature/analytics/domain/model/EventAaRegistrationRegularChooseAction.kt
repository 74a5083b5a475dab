/*
 * Analytics event for the choose-action step of regular registration, with no parameters; log()
 * sends its name and empty bundle to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaRegistrationRegularChooseAction : AnalyticEvent {

    override val name = "aa_registration_regular_choose_action"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
