/*
 * Declares a stream of whether the BP KPI banner should be shown.
 */
package cz.mitalor.feature.mypage.domain.usecase

import io.reactivex.rxjava3.core.Observable

interface IsBPKpiBannerVisibleUseCase {
    fun isVisible(): Observable<Boolean>
}
