/*
 * Contract for fetching a customer's personal and group beauty point totals as a single Single.
 */
package cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints

import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import io.reactivex.rxjava3.core.Single

interface BonusPointsRemoteDataSource {
    fun getPersonalSummary(): Single<BeautyPointsKpiModel>
}
