/*
 * Contract that maps concept models to display items and emits a new list whenever its inputs
 * change.
 */
package cz.mitalor.feature.item.product.domain.usecase

import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import io.reactivex.rxjava3.core.Observable

interface MapConceptModelsToConceptItemModelsUseCase {

    fun mapConcepts(concepts: List<ConceptModel>): Observable<List<ConceptItemModel>>
}
