/*
 * Builds the aa_onboarding_start_button event, which has no parameters; log hands it to a new
 * proxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaOnboardingStartButton : AnalyticEvent {

  override val name: String = "aa_onboarding_start_button"

  override val bundle = Bundle().also {}

  fun log() {
    AnalyticsProxy().log(this)
  }
}
