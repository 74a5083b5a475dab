/*
 * Contract for registering the current push token with the push backends.
 */
package cz.mitalor.feature.push.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface RegisterToPushCentersUseCase {
    fun register(): Completable
}
