/*
 * Contract for a stream of chart lists already converted into presentation models for display.
 */
package cz.mitalor.feature.charts.domain.repository

import cz.mitalor.feature.charts.domain.model.ChartPresentationModel
import io.reactivex.rxjava3.core.Observable

interface ChartsRepository {
    fun getCharts(): Observable<List<ChartPresentationModel>>
}
