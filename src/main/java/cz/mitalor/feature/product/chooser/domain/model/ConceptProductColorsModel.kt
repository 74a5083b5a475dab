/*
 * Groups one concept with its list of products.
 */
package cz.mitalor.feature.product.chooser.domain.model

import cz.mitalor.feature.item.product.domain.model.ConceptModel
import cz.mitalor.feature.item.product.domain.model.ProductModel

data class ConceptProductColorsModel(
    val concept: ConceptModel,
    val products: List<ProductModel>,
)
