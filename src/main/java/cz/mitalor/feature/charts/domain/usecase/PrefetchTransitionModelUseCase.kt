/*
 * Contract for a prefetch that signals only completion or failure through a Completable.
 */
package cz.mitalor.feature.charts.domain.usecase

import io.reactivex.rxjava3.core.Completable

fun interface PrefetchTransitionModelUseCase {
    fun prefetch(): Completable
}
