/*
 * Builds the aa_brand_click event, carrying the brand ID as the string parameter brand_id.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaBrandClick(
    val brandId: String,
) : AnalyticEvent {

  override val name: String = "aa_brand_click"

  override val bundle = Bundle().also {
    it.putString("brand_id", brandId)
  }

  /**
   * Each call makes a new proxy and logs after the ID lookup.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
