/*
 * Pairs a product presentation model with an id for adapter list items.
 */
package cz.mitalor.feature.aa.pdp.presentation.model

import cz.mitalor.base.livedataadapter.model.Identified

data class ProductCirclesAdapterItemModel(
        override val id: String,
        val product: ProductPresentationModel
) : Identified
