/*
 * Builds the aa_landing_page_link_button_tap event, sending the given URL as the string parameter
 * url.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaLandingPageLinkButtonTap(
    val url: String,
) : AnalyticEvent {

  override val name: String = "aa_landing_page_link_button_tap"

  override val bundle = Bundle().also {
    it.putString("url", url)
  }

  /**
   * Logged asynchronously.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
