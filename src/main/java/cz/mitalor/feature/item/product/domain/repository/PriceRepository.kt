/*
 * Declares a reactive lookup of prices for a list of product codes, with the result wrapped in the
 * cache's Data type.
 */
package cz.mitalor.feature.item.product.domain.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.feature.item.product.domain.model.ProductPriceModel
import io.reactivex.rxjava3.core.Observable

interface PriceRepository {
    fun getPrice(productCodes: List<String>): Observable<Data<List<ProductPriceModel>>>
}
