/*
 * Declares a reactive source of period models, requested by default for offsets 0 and -1.
 */
package cz.mitalor.feature.charts.data.datasource.remote

import cz.mitalor.feature.mypage.domain.model.PeriodModel
import io.reactivex.rxjava3.core.Single

interface PeriodsRemoteDataSource {
    fun getPeriods(offsets: List<Int> = listOf(0, -1)): Single<List<PeriodModel>>
}
