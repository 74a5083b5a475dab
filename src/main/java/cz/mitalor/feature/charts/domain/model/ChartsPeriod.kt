/*
 * Two chart periods, each carrying an apiName string, "Current" or "Previous".
 */
package cz.mitalor.feature.charts.domain.model

enum class ChartsPeriod(val apiName: String) {
  THIS_PERIOD("Current"),
  LAST_PERIOD("Previous")
}
