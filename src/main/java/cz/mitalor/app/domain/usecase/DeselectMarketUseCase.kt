/*
 * Contract for clearing the selected market, reported as a Completable.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface DeselectMarketUseCase {

    fun deselect(): Completable
}
