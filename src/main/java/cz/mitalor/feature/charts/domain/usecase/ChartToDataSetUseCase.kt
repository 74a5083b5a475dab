/*
 * Single-method contract turning raw chart models into presentation models; being a fun interface,
 * it can be supplied as a lambda.
 */
package cz.mitalor.feature.charts.domain.usecase

import cz.mitalor.feature.charts.domain.model.ChartModel
import cz.mitalor.feature.charts.domain.model.ChartPresentationModel

fun interface ChartToDataSetUseCase {
    fun execute(charts: List<ChartModel>): List<ChartPresentationModel>
}
