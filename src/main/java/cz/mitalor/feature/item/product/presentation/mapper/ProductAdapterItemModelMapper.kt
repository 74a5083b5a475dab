/*
 * Wraps each product item in an adapter item that has its own selectable and selected LiveData.
 * Every item shares the caller's add-to-basket LiveData, and null input gives an empty list.
 */
package cz.mitalor.feature.item.product.presentation.mapper

import androidx.lifecycle.MutableLiveData
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel
import cz.mitalor.feature.item.product.domain.model.ProductItemModel

object ProductAdapterItemModelMapper {

    fun mapProductsForAdapter(
        products: List<ProductItemModel>?,
        selectable: Boolean = false,
        addToBasketEnabled: MutableLiveData<Boolean>,
        selectedProducts: Set<String> = emptySet()
    ): List<ProductAdapterItemModel> {
        return products?.map {
            ProductAdapterItemModel(
                id = it.productCode,
                product = it,
                selectable = MutableLiveData<Boolean>().apply {
                    // postValue sets the value asynchronously on the main thread, so observers may
                    // see it only after a later pass of the main loop.
                    postValue(selectable)
                },
                isSelected = MutableLiveData<Boolean>().apply {
                    postValue(selectedProducts.contains(it.productCode))
                },
                isAddToBaskedEnabled = addToBasketEnabled
            )
        }
            ?: emptyList()
    }
}
