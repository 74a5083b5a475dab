/*
 * Declares reactive lookups of concept models by code, for a single code or a list of codes, with
 * each result wrapped in the cache's Data type.
 */
package cz.mitalor.feature.item.product.domain.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import io.reactivex.rxjava3.core.Observable

interface ConceptRepository {

    fun getConcepts(codes: List<String>): Observable<Data<List<ConceptModel>>>
    fun getConcept(code: String): Observable<Data<ConceptModel>>
}
