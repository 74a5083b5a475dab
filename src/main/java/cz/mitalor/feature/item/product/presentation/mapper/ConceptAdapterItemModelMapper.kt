/*
 * Wraps each concept item in an adapter item whose id is the concept code. A null list gives an
 * empty list, never null.
 */
package cz.mitalor.feature.item.product.presentation.mapper

import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel

object ConceptAdapterItemModelMapper {

    fun mapConceptsForAdapter(concepts: List<ConceptItemModel>?): List<ConceptAdapterItemModel> {
        return concepts?.map {
            ConceptAdapterItemModel(
                id = it.conceptCode,
                concept = it
            )
        }
            ?: emptyList()
    }
}
