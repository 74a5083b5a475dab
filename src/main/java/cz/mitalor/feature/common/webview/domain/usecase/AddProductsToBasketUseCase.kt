/*
 * Declares how a list of order products is added to the basket, with the outcome emitted as
 * integers.
 */
package cz.mitalor.feature.common.webview.domain.usecase

import cz.mitalor.app.domain.model.OrderProductModel
import io.reactivex.rxjava3.core.Observable

interface AddProductsToBasketUseCase {
    fun execute(products: List<OrderProductModel>): Observable<Int>
}
