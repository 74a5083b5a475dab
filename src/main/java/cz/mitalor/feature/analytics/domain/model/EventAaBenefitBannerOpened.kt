/*
 * Builds the aa_benefit_banner_opened event with the given URL under the string key url.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaBenefitBannerOpened(
    val url: String,
) : AnalyticEvent {

  override val name: String = "aa_benefit_banner_opened"

  override val bundle = Bundle().also {
    it.putString("url", url)
  }

  /**
   * Returns before the event is actually sent.
   */
  fun log() {
    AnalyticsProxy().log(this)
  }
}
