/*
 * Builds the parameterless aa_leave_button_tapped event and logs it through a newly created proxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaLeaveButtonTapped : AnalyticEvent {

  override val name: String = "aa_leave_button_tapped"

  override val bundle = Bundle().also {}

  fun log() {
    AnalyticsProxy().log(this)
  }
}
