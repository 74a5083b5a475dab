/*
 * Builds the aa_landing_page_open event with an initially empty bundle.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaLandingPageOpen : AnalyticEvent {

  override val name: String = "aa_landing_page_open"

  override val bundle = Bundle().also {}

  /**
   * Sent once the ID lookup finishes.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
