/*
 * Holds two integer counts, one for recruits and one for starters.
 */
package cz.mitalor.feature.charts.domain.model

data class ConversionModel(
  val recruits: Int,
  val starters: Int
)
