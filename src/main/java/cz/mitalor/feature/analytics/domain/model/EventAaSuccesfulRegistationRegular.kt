/*
 * Analytics event for a completed regular registration with no parameters, so the bundle is empty;
 * log() hands it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSuccesfulRegistationRegular : AnalyticEvent {

    override val name = "aa_succesful_registation_regular"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
