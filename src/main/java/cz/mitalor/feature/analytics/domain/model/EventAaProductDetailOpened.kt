/*
 * Analytics event carrying a concept code and a product code; each log() call sends it through a
 * new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaProductDetailOpened(
    val conceptCode: String,
    val productCode: String,
) : AnalyticEvent {

    override val name = "aa_product_detail_opened"

    /**
     * The bundle is filled once when the object is constructed, with each code under a fixed key.
     */
    override val bundle = Bundle().apply {
        putString("concept_code", conceptCode)
        putString("product_code", productCode)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
