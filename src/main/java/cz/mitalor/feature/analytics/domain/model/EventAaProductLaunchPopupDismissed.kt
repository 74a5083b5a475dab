/*
 * Analytics event for dismissing the product launch popup, carrying only the concept code; each
 * log() call creates its own AnalyticsProxy to send it.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaProductLaunchPopupDismissed(
    val conceptCode: String,
) : AnalyticEvent {

    override val name = "aa_product_launch_popup_dismissed"

    override val bundle = Bundle().apply {
        putString("concept_code", conceptCode)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
