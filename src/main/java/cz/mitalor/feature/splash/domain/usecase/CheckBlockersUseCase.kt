/*
 * Contract for a check that signals only completion or failure.
 */
package cz.mitalor.feature.splash.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface CheckBlockersUseCase {
    fun check(): Completable
}
