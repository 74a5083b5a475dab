/*
 * Contract for summing order product prices, either as a formatted string or as a number.
 */
package cz.mitalor.feature.aa.share.data.usecase

import cz.mitalor.app.domain.model.OrderProductModel

import io.reactivex.Single

interface GetFormattedTotalPriceOfProducts {
    fun get(products: List<OrderProductModel>): Single<String>

    fun getPriceOnly(products: List<OrderProductModel>): Single<Double>
}
