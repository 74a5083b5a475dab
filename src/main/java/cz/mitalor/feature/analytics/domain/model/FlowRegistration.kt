/*
 * Collects registration-flow analytics into one shared companion instance: start creates it, the
 * setters write keys into its bundle, and finish sends it and then clears it. Every member works
 * on that shared instance rather than on the receiver, so setters called before start or after
 * finish do nothing.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

internal class FlowRegistration : AnalyticEvent {
    override val name: String = "flow_registration"

    override val bundle: Bundle = Bundle()

    fun log() {
        instance?.let {
            val analytics = AnalyticsProxy()
            analytics.log(it)
        }
    }

    fun logAdditionalUrlParameterAdded(value: String) {
        instance?.bundle?.putString("additional_url_parameter_added", value)
    }

    fun logRegistrationType(value: String) {
        instance?.bundle?.putString("registration_type", value)
    }

    fun logUserCopiedSponsorId(value: Boolean) {
        instance?.bundle?.putBoolean("user_copied_sponsor_id", value)
    }

    fun logUserDidSubmit(value: Boolean) {
        instance?.bundle?.putBoolean("user_did_submit", value)
    }

    fun finish() {
        log()
        instance = null
    }

    /**
     * Replaces any existing instance, which drops values already written into its bundle.
     */
    fun start() {
        instance = FlowRegistration()
    }

    companion object {
        var instance: FlowRegistration? = null
    }
}
