/*
 * Contract for totalling ordered products: get yields the total as a currency-formatted string,
 * getPriceOnly the raw numeric total.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.OrderProductModel

import io.reactivex.rxjava3.core.Single

interface GetFormattedTotalPriceOfProducts {

    fun get(products: List<OrderProductModel>): Single<String>

    fun getPriceOnly(products: List<OrderProductModel>): Single<Double>
}
