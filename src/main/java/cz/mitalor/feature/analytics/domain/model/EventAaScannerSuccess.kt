/*
 * Analytics event for a successful scan, carrying the page number and catalog number as integers
 * in the bundle; log() forwards the event to AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaScannerSuccess(
    val pageNumber: Int,
    val catalogNumber: Int,
) : AnalyticEvent {

    override val name = "aa_scanner_success"

    override val bundle = Bundle().apply {
        putInt("page_number", pageNumber)
        putInt("catalog_number", catalogNumber)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
