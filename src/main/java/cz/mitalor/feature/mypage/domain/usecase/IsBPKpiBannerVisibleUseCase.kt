package cz.mitalor.feature.mypage.domain.usecase

import io.reactivex.Observable

interface IsBPKpiBannerVisibleUseCase {
    /**
     * Emits whether the KPI banner should be shown.
     */
    fun isVisible(): Observable<Boolean>
}
