/*
 * Builds the aa_catalogue_page_opened event with page_number and catalog_number int parameters,
 * the same keys the page swipe event uses.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaCataloguePageOpened(
    val pageNumber: Int,
    val catalogNumber: Int,
) : AnalyticEvent {

  override val name: String = "aa_catalogue_page_opened"

  override val bundle = Bundle().also {
    it.putInt("page_number", pageNumber)
    it.putInt("catalog_number", catalogNumber)
  }

  /**
   * Logged once the ID lookup completes.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
