/*
 * Contract for removing the selected products as a Completable.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface RemoveSelectedProductsUseCase {
    fun remove(): Completable
}
