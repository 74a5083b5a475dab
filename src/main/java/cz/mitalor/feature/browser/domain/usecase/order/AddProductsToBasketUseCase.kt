/*
 * Declares how a list of order products is added to the basket, with completion or failure
 * reported through an RxJava Completable.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.app.domain.model.OrderProductModel
import io.reactivex.rxjava3.core.Completable

interface AddProductsToBasketUseCase {
    fun execute(products: List<OrderProductModel>): Completable
}
