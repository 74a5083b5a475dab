/*
 * Builds the aa_pdp_saved_product event, carrying the product code as the string parameter
 * product_code.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaPdpSavedProduct(
    val productCode: String,
) : AnalyticEvent {

  override val name: String = "aa_pdp_saved_product"

  override val bundle = Bundle().also {
    it.putString("product_code", productCode)
  }

  /**
   * Logged after the ID lookup completes.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
