/*
 * Builds the aa_choose_action_button_tapped event with the given URL under the string key url.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaChooseActionButtonTapped(
    val url: String,
) : AnalyticEvent {

  override val name: String = "aa_choose_action_button_tapped"

  override val bundle = Bundle().also {
    it.putString("url", url)
  }

  /**
   * Logging waits on the installation ID lookup.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
