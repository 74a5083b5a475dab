/*
 * Contract for putting order products into a basket at a URL, sending cookies, as a Completable.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.app.domain.model.OrderProductModel
import io.reactivex.rxjava3.core.Completable

interface AddProductsToOrisalesBasketUseCase {

    fun execute(url: String, products: List<OrderProductModel>, cookies: String): Completable

}
