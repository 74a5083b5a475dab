/*
 * Parameterless event named registration_form_submitted with an empty bundle; log() hands it to a
 * newly created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventRegistrationFormSubmitted : AnalyticEvent {
    override val name: String = "registration_form_submitted"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
