/*
 * Contract that, given a list name, streams lists of concept-pair adapter items.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel
import io.reactivex.rxjava3.core.Observable

interface GetAAConceptsByPBSListNameUseCase {

    fun get(listName: String): Observable<List<ConceptPairAdapterItemModel>>
}
