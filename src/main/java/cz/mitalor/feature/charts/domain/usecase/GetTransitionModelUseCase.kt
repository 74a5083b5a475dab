/*
 * Contract for a one-shot asynchronous fetch of a TransitionToOtherAppModel.
 */
package cz.mitalor.feature.charts.domain.usecase

import cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel
import io.reactivex.rxjava3.core.Single

interface GetTransitionModelUseCase {
    fun get(): Single<TransitionToOtherAppModel>
}
