/*
 * Builds the aa_catalog_action_tap event with four parameters: the URL and action type as strings,
 * the catalog and page numbers as ints.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaCatalogActionTap(
    val url: String,
    val catalogNumber: Int,
    val pageNumber: Int,
    val actionType: String,
) : AnalyticEvent {

  override val name: String = "aa_catalog_action_tap"

  override val bundle = Bundle().also {
    it.putString("url", url)
    it.putInt("catalog_number", catalogNumber)
    it.putInt("page_number", pageNumber)
    it.putString("action_type", actionType)
  }

  /**
   * Logging happens later, inside the proxy's completion listener.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
