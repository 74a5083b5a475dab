/*
 * One search result from SearchRepository.getProductByQuery: a total count plus the concept items.
 */
package cz.mitalor.feature.aa.landing.domain.model

import cz.mitalor.feature.item.product.domain.model.ConceptItemModel

data class SearchResultModel(
    val totalCount: Int,
    val concepts: List<ConceptItemModel>,
)
