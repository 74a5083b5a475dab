/*
 * Adds order products to a remote basket with one pushOrder call per product, sending the given
 * URL and cookie string each time.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.data.datasource.remote.BasketApi
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.AddProductsToOrisalesBasketUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class AddProductsToOrisalesBasketUseCaseImpl(
    private val basketApi: BasketApi
) : AddProductsToOrisalesBasketUseCase {
    /**
     * concatMapCompletable starts each push only after the previous one completes. The first
     * failure stops the rest, an empty list completes at once, and each response body is ignored.
     */
    override fun execute(
        url: String,
        products: List<OrderProductModel>,
        cookies: String
    ): Completable {
        // products are pushed one after another
        return Observable.fromIterable(products).concatMapCompletable { op ->
            basketApi.pushOrder(url, op.code, op.quantity, cookies).ignoreElement()
        }
    }
}
