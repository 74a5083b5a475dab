/*
 * An analytics event: its logged name and parameter bundle.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle

interface AnalyticEvent {
  val name: String
  val bundle: Bundle
}
