/*
 * Builds the aa_landing_video event; it has no parameters beyond what the proxy adds.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaLandingVideo : AnalyticEvent {

  override val name: String = "aa_landing_video"

  override val bundle = Bundle().also {}

  fun log() {
    AnalyticsProxy().log(this)
  }
}
