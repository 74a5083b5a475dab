/*
 * Declares a reactive source of activity figures for one chart period, emitted once as a Single.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.feature.charts.domain.model.ActivityModel
import cz.mitalor.feature.charts.domain.model.ChartsPeriod
import io.reactivex.rxjava3.core.Single

interface MatureMarketActivityRemoteDataSource {

    fun getActivityModel(period: ChartsPeriod): Single<ActivityModel>
}
