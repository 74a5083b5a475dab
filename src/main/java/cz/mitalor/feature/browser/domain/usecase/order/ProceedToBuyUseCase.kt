/*
 * Declares the step that moves a pending order into buying, reported through a Completable.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import io.reactivex.rxjava3.core.Completable

interface ProceedToBuyUseCase {
    fun execute(): Completable
}
