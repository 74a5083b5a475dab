/*
 * Builds the aa_catalogue_product_open event, passing the concept code as the string parameter
 * concept_code.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaCatalogueProductOpen(
    val conceptCode: String,
) : AnalyticEvent {

  override val name: String = "aa_catalogue_product_open"

  override val bundle = Bundle().also {
    it.putString("concept_code", conceptCode)
  }

  /**
   * Returns before the event is actually sent.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
