/*
 * Declares how concept models are loaded for a list of concept codes, delivered as one Single.
 */
package cz.mitalor.feature.item.product.data.datasource.remote

import cz.mitalor.feature.item.product.domain.model.ConceptModel
import io.reactivex.rxjava3.core.Single

interface ConceptRemoteDataSource {

    fun getConcepts(codes: List<String>): Single<List<ConceptModel>>
}
