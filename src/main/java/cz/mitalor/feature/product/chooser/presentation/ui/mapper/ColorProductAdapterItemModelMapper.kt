/*
 * Turns a list of color product items into adapter items, dropping each item whose product code is
 * null and keying each kept item by that code. The nested model is rebuilt with that same non-null
 * code, so the key and the nested product code always match.
 */
package cz.mitalor.feature.product.chooser.presentation.ui.mapper

import cz.mitalor.feature.product.chooser.domain.model.ColorProductAdapterItemModel
import cz.mitalor.feature.product.chooser.domain.model.ColorProductItemModel

internal object ColorProductAdapterItemModelMapper {
    fun mapColorProductsForAdapter(products: List<ColorProductItemModel>) =
        products.mapNotNull { colorProductItem ->
            colorProductItem.productCode?.let {
                ColorProductAdapterItemModel(
                    it,
                    ColorProductItemModel(
                        it,
                        colorProductItem.conceptCode,
                        colorProductItem.color,
                        colorProductItem.colorHexCode,
                        colorProductItem.colorImageUrl,
                        colorProductItem.isSaved
                    )
                )
            }
        }
}
