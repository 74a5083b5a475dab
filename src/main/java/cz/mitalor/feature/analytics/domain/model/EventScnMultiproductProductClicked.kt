/*
 * Event named scn_multiproduct_product_clicked that takes no parameters, so its bundle is empty;
 * log() forwards it to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnMultiproductProductClicked : AnalyticEvent {
    override val name: String = "scn_multiproduct_product_clicked"
    override val bundle: Bundle = Bundle()
    
    fun log() = AnalyticsProxy().log(this)
}
