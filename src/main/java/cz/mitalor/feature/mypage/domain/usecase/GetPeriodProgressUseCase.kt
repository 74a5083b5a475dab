/*
 * Declares the current period progress stream, supplied by GetPeriodProgressUseCaseImpl.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import io.reactivex.rxjava3.core.Observable

/**
 * Emits the progress of the current period, once for each period emission.
 */
interface GetPeriodProgressUseCase {
    fun getPeriodProgress(): Observable<CurrentPeriodProgressPresentationModel>
}
