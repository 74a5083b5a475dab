/*
 * Supplies the current and the last PeriodModel, each as an Observable stream.
 */
package cz.mitalor.feature.mypage.domain.repository

import cz.mitalor.feature.mypage.domain.model.PeriodModel
import io.reactivex.rxjava3.core.Observable

interface PeriodsRepository {

    fun getCurrent(): Observable<PeriodModel>

    fun getLast(): Observable<PeriodModel>
}
