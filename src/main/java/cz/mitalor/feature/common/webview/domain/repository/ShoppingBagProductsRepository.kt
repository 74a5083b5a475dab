/*
 * Adds products to the basket held by the shop page, after loading that page through init.
 */
package cz.mitalor.feature.common.webview.domain.repository

import cz.mitalor.app.domain.model.OrderProductModel

import io.reactivex.rxjava3.core.Completable

interface ShoppingBagProductsRepository {

    fun addProductsToBasket(products: List<OrderProductModel>): Completable

    fun init(): Completable

}
