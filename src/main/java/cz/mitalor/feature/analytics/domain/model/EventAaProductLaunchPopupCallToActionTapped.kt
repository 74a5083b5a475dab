/*
 * Analytics event for a tap on the product launch popup's call to action, keyed by concept code;
 * log() hands it to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaProductLaunchPopupCallToActionTapped(
    val conceptCode: String,
) : AnalyticEvent {

    override val name = "aa_product_launch_popup_call_to_action_tapped"

    override val bundle = Bundle().apply {
        putString("concept_code", conceptCode)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
