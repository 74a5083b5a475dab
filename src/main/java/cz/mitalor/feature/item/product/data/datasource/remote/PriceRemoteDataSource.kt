/*
 * Declares how price models are loaded for several product codes, delivered together as one
 * Single.
 */
package cz.mitalor.feature.item.product.data.datasource.remote

import cz.mitalor.feature.item.product.domain.model.ProductPriceModel
import io.reactivex.rxjava3.core.Single

internal interface PriceRemoteDataSource {

    fun getPrice(productCodes: List<String>): Single<List<ProductPriceModel>>
}
