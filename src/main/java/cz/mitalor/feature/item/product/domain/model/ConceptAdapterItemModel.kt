/*
 * Pairs a concept with the id the adapter uses to identify it.
 */
package cz.mitalor.feature.item.product.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

data class ConceptAdapterItemModel(
    override val id: String,
    val concept: ConceptItemModel
) : Identified
