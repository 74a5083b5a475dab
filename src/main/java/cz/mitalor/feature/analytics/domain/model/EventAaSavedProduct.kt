/*
 * Analytics event for saving a product, identified by its product code; log() forwards it to a new
 * AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaSavedProduct(
    val productCode: String
) : AnalyticEvent {

    override val name = "aa_saved_product"

    override val bundle = Bundle().apply {
        putString("product_code", productCode)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
