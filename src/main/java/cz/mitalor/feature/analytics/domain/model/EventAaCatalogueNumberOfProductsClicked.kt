/*
 * Builds the aa_catalogue_number_of_products_clicked event with the left page number as the int
 * parameter left_page_number.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaCatalogueNumberOfProductsClicked(
    val leftPageNumber: Int,
) : AnalyticEvent {

  override val name: String = "aa_catalogue_number_of_products_clicked"

  override val bundle = Bundle().also {
    it.putInt("left_page_number", leftPageNumber)
  }

  /**
   * Forwards this event to a new proxy.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
