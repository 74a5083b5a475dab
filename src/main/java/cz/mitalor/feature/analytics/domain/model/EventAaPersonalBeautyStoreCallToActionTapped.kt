/*
 * Builds the aa_personal_beauty_store_call_to_action_tapped event with the sponsor ID as the int
 * parameter sponsor_id.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaPersonalBeautyStoreCallToActionTapped(
    val sponsorId: Int,
) : AnalyticEvent {

  override val name: String = "aa_personal_beauty_store_call_to_action_tapped"

  override val bundle = Bundle().also {
    it.putInt("sponsor_id", sponsorId)
  }

  /**
   * Forwards to a fresh proxy asynchronously.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
