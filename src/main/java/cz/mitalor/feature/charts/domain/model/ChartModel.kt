/*
 * Describes one chart's period, title, entries and total; showPercentages defaults to false when
 * omitted.
 */
package cz.mitalor.feature.charts.domain.model

data class ChartModel(
  val period: ChartsPeriod,
  val title: String,
  val values: List<ChartEntryEntity>,
  val total: Int,
  val showPercentages: Boolean = false
)
