/*
 * Analytics event for the product launch popup being shown, with the concept code as its single
 * bundle value; log() forwards it to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaProductLaunchPopupShown(
    val conceptCode: String,
) : AnalyticEvent {

    override val name = "aa_product_launch_popup_shown"

    override val bundle = Bundle().apply {
        putString("concept_code", conceptCode)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
