/*
 * Builds the aa_order_shared event with the product codes as one string and the value as an int.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaOrderShared(
    val productCodes: String,
    val value: Int,
) : AnalyticEvent {

  override val name: String = "aa_order_shared"

  override val bundle = Bundle().also {
    it.putString("product_codes", productCodes)
    it.putInt("value", value)
  }

  /**
   * Sends asynchronously.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
