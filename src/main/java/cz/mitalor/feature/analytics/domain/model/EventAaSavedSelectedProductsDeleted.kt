/*
 * Analytics event for deleting selected saved products; its one parameter, afterChosenAction, is
 * stored as a string, and log() sends the event to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSavedSelectedProductsDeleted(
    val afterChosenAction: String
) : AnalyticEvent {

    override val name = "aa_saved_selected_products_deleted"

    override val bundle = Bundle().apply {
        putString("after_chosen_action", afterChosenAction)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
