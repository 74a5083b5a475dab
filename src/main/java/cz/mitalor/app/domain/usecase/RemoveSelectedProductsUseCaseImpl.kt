/*
 * Delegates removal of the selected saved products to the saved products quantity repository and
 * returns its Completable unchanged.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import io.reactivex.rxjava3.core.Completable

class RemoveSelectedProductsUseCaseImpl(
    private val savedProductsRepository: SavedProductsQuantityRepository
) : RemoveSelectedProductsUseCase {
    override fun remove(): Completable {
        return savedProductsRepository.removeSelected()
    }
}
