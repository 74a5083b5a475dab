/*
 * Holds two integer counts, active and inActive, the same shape as ActivityModel.
 */
package cz.mitalor.feature.charts.domain.model

data class VIPsModel(
  val active: Int,
  val inActive: Int
)
