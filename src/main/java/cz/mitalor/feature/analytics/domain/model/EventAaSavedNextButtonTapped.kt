/*
 * Analytics event for the next button on the saved screen, carrying the selected products as one
 * string; log() sends it via AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSavedNextButtonTapped(
    val selectedProducts: String
) : AnalyticEvent {

    override val name = "aa_saved_next_button_tapped"

    override val bundle = Bundle().apply {
        putString("selected_products", selectedProducts)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
