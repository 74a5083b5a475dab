/*
 * Analytics event for a successful registration, carrying product codes as one string and an
 * integer value; log() forwards it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSuccessfulRegistration(
    val productCodes: String,
    val value: Int,
) : AnalyticEvent {

    override val name = "aa_successful_registration"

    override val bundle = Bundle().apply {
        putString("product_codes", productCodes)
        putInt("value", value)

    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
