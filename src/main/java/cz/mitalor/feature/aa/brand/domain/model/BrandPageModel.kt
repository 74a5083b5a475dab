/*
 * Data a brand screen shows: the brand's fields plus its mapped concept items.
 */
package cz.mitalor.feature.aa.brand.domain.model

import cz.mitalor.feature.item.product.domain.model.ConceptItemModel

data class BrandPageModel(
        val id: String,
        val name: String,
        val imageUrl: String?,
        val description: String,
        val concepts: List<ConceptItemModel>
)
