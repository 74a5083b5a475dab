/*
 * Chart ready for display: MPAndroidChart pie data alongside legend rows, period, title and total.
 */
package cz.mitalor.feature.charts.domain.model

import com.github.mikephil.charting.data.PieData

data class ChartPresentationModel(
  val period: ChartsPeriod,
  val title: String,
  val chartData: PieData,
  val total: Int,
  val legendData: List<LegendModel>
)
