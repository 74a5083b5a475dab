/*
 * Builds the aa_personal_beauty_store_dismissed event; sponsor_id is an int here, as in the
 * call-to-action event.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaPersonalBeautyStoreDismissed(
    val sponsorId: Int,
) : AnalyticEvent {

  override val name: String = "aa_personal_beauty_store_dismissed"

  override val bundle = Bundle().also {
    it.putInt("sponsor_id", sponsorId)
  }

  /**
   * Sends through a new proxy.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
