/*
 * Pairs a ChartPresentationModel with the String id that the Identified interface declares.
 */
package cz.mitalor.feature.charts.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

data class ChartAdapterItemModel(
  override val id: String,
  val chart: ChartPresentationModel
) : Identified
