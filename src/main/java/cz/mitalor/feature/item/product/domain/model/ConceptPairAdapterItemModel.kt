package cz.mitalor.feature.item.product.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

/**
 * Wrapper model which combines two concept item models.
 */
data class ConceptPairAdapterItemModel(
        override val id: String,
        val leftConcept: ConceptItemModel?,
        val rightConcept: ConceptItemModel?
) : Identified
