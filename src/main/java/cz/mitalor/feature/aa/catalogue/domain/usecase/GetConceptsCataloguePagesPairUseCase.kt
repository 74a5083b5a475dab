/*
 * Contract for the concept items shown on the two pages of one pair.
 */
package cz.mitalor.feature.aa.catalogue.domain.usecase

import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import io.reactivex.rxjava3.core.Observable

interface GetConceptsCataloguePagesPairUseCase {
    fun getConceptsForPagePair(id: Int): Observable<List<ConceptItemModel>>
}
