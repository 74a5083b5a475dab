/*
 * One legend row with a color id, a name and an integer value, the same fields as
 * ChartEntryEntity.
 */
package cz.mitalor.feature.charts.domain.model

data class LegendModel(
  val colorId: Int,
  val legendName: String,
  val value: Int
)
