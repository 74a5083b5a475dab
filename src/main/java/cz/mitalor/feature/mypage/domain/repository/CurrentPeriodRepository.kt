/*
 * Exposes the current period as an Observable of CurrentPeriodModel values.
 */
package cz.mitalor.feature.mypage.domain.repository

import cz.mitalor.feature.mypage.domain.model.CurrentPeriodModel
import io.reactivex.rxjava3.core.Observable

interface CurrentPeriodRepository {
    fun get(): Observable<CurrentPeriodModel>
}
