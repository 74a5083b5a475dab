/*
 * Builds the parameterless aa_landing_highlighted event; only the proxy may add an instance_id
 * entry.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaLandingHighlighted : AnalyticEvent {

  override val name: String = "aa_landing_highlighted"

  override val bundle = Bundle().also {}

  fun log() {
    AnalyticsProxy().log(this)
  }
}
