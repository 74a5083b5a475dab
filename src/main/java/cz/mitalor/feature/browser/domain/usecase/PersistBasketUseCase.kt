/*
 * Declares a single basket-persist operation returned as an RxJava Completable.
 */
package cz.mitalor.feature.browser.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface PersistBasketUseCase {

    fun persist(): Completable
}
