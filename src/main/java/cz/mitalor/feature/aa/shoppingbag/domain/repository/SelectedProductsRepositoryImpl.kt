/*
 * Adapts the saved-products quantity store to the shopping bag by converting each selected saved
 * product into an order product that carries only its code and quantity.
 */
package cz.mitalor.feature.aa.shoppingbag.domain.repository

import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import io.reactivex.rxjava3.core.Single

class SelectedProductsRepositoryImpl(private val savedProductsQuantityRepository: SavedProductsQuantityRepository) :
    SelectedProductsRepository {
    /**
     * Emits the selected products. [OrderProductModel]s are mapped
     * from the saved product quantities returned by [savedProductsQuantityRepository].
     */
    override fun getShoppingBagContent(): Single<List<OrderProductModel>> = savedProductsQuantityRepository
        .getSelectedProducts()
        .map { product ->
            product.map { savedProduct ->
                OrderProductModel(savedProduct.productCode, savedProduct.quantity)
            }
        }
}
