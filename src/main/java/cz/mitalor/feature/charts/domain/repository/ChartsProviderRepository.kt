/*
 * Contract for a source that emits lists of raw chart models over time.
 */
package cz.mitalor.feature.charts.domain.repository

import cz.mitalor.feature.charts.domain.model.ChartModel
import io.reactivex.rxjava3.core.Observable

interface ChartsProviderRepository {
    fun getCharts(): Observable<List<ChartModel>>
}
