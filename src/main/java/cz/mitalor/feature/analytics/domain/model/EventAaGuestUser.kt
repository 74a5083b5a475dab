/*
 * Builds the aa_guest_user event, which carries no parameters of its own.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaGuestUser : AnalyticEvent {

  override val name: String = "aa_guest_user"

  override val bundle = Bundle().also {}

  /**
   * Delegates to a new proxy.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
