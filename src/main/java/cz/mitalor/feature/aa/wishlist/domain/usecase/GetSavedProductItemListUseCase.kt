/*
 * Declares a stream of saved products turned into display-ready product items.
 */
package cz.mitalor.feature.aa.wishlist.domain.usecase

import cz.mitalor.feature.item.product.domain.model.ProductItemModel

import io.reactivex.rxjava3.core.Observable

interface GetSavedProductItemListUseCase {

    fun getSavedProductItemList(): Observable<List<ProductItemModel>>
}
