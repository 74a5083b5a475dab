/*
 * Exposes beauty point KPIs as an Observable stream, and a Completable that clears what is stored.
 */
package cz.mitalor.feature.mypage.domain.repository

import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface BeautyPointsRepository {
    fun getBeautyPoints(): Observable<BeautyPointsKpiModel>
    fun clear(): Completable
}
