/*
 * Runs one action whose only outcome is completion or an error.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface GetMarketAuthTokenUseCase {
    fun execute(): Completable
}
