/*
 * Holds a pair of integer counts, one for active and one for inActive.
 */
package cz.mitalor.feature.charts.domain.model

data class ActivityModel(
  val active: Int,
  val inActive: Int
)
