/*
 * One chart entry, made of a color id, a legend label and an integer value.
 */
package cz.mitalor.feature.charts.domain.model

data class ChartEntryEntity(
  val colorId: Int,
  val legendName: String,
  val value: Int
)
