/*
 * Wraps a color product with an id so list adapters can identify it.
 */
package cz.mitalor.feature.product.chooser.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

data class ColorProductAdapterItemModel(
    override val id: String,
    val colorProduct: ColorProductItemModel,
) : Identified
