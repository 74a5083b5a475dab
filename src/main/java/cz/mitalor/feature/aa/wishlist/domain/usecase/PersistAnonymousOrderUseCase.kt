/*
 * Declares a single persist operation that reports success or failure through a Completable.
 */
package cz.mitalor.feature.aa.wishlist.domain.usecase

import io.reactivex.Completable

interface PersistAnonymousOrderUseCase {
    fun persist(): Completable
}
