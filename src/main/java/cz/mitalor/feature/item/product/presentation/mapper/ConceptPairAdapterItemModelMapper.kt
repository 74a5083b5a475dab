/*
 * Groups concept items into consecutive left/right pairs for a two-column adapter, keeping the
 * input order.
 */
package cz.mitalor.feature.item.product.presentation.mapper

import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel

object ConceptPairAdapterItemModelMapper {

    fun mapConceptsForAdapter(concepts: List<ConceptItemModel>?): List<ConceptPairAdapterItemModel> {
        val listProductPair = ArrayList<ConceptPairAdapterItemModel>()
        if (!concepts.isNullOrEmpty()) {
            // The index advances by two, so five items give pairs with ids "0", "2" and "4", and
            // the last pair has a null right concept. Null or empty input gives an empty list.
            for (i in concepts.indices step 2) {
                listProductPair.add(
                    ConceptPairAdapterItemModel(
                        id = "$i",
                        leftConcept = concepts.getOrNull(i),
                        rightConcept = concepts.getOrNull(i + 1)
                    )
                )
            }
        }
        return listProductPair
    }
}
