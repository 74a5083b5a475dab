/*
 * Declares the contract for loading a concept's color products as an observable stream of item
 * lists.
 */
package cz.mitalor.feature.product.chooser.domain.usecase

import cz.mitalor.feature.product.chooser.domain.model.ColorProductItemModel
import io.reactivex.rxjava3.core.Observable

interface GetColorProductItemListUseCase {

    fun getColorProductItemList(conceptCode: String): Observable<List<ColorProductItemModel>>
}
