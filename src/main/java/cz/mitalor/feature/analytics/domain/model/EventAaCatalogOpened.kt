/*
 * Builds the parameterless aa_catalog_opened event; its bundle starts empty.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaCatalogOpened : AnalyticEvent {

  override val name: String = "aa_catalog_opened"

  /**
   * Empty, but the proxy may still add instance_id.
   */
  override val bundle = Bundle().also {}

  fun log() {
    AnalyticsProxy().log(this)
  }
}
