/*
 * Contract for fetching a personal summary as beauty points KPIs in one RxJava Single.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import io.reactivex.rxjava3.core.Single

interface PersonalSummaryRemoteDataSource {
    fun getPersonalSummary(): Single<BeautyPointsKpiModel>
}
