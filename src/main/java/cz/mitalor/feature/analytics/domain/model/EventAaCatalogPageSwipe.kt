/*
 * Builds the aa_catalog_page_swipe event, storing page and catalog numbers as the int parameters
 * page_number and catalog_number.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaCatalogPageSwipe(
    val pageNumber: Int,
    val catalogNumber: Int,
) : AnalyticEvent {

  override val name: String = "aa_catalog_page_swipe"

  override val bundle = Bundle().also {
    it.putInt("page_number", pageNumber)
    it.putInt("catalog_number", catalogNumber)
  }

  /**
   * Sent asynchronously through a fresh proxy.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
