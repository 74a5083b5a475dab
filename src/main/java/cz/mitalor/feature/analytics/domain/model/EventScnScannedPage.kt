/*
 * Event named scn_scanned_page that holds a catalog number and a page number; log() sends it
 * through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventScnScannedPage(catalogNumber: Int, pageNumber: Int) : AnalyticEvent {
    val catalogNumber = catalogNumber
    val pageNumber = pageNumber

    override val name: String = "scn_scanned_page"
    /**
     * Both values are stored as ints; for example, catalog 3 and page 12 give catalog_number=3 and
     * page_number=12.
     */
    override val bundle: Bundle = Bundle().apply { putInt("catalog_number", catalogNumber); putInt("page_number", pageNumber) }

    fun log() = AnalyticsProxy().log(this)
}
