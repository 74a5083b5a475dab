/*
 * Exposes the shopping bag contents as one list of order products.
 */
package cz.mitalor.feature.aa.shoppingbag.domain.repository

import cz.mitalor.app.domain.model.OrderProductModel
import io.reactivex.rxjava3.core.Single

interface SelectedProductsRepository {
    fun getShoppingBagContent(): Single<List<OrderProductModel>>
}
