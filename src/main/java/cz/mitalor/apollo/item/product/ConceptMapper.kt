/*
 * Adapts the Concept constructor to Apollo's ResponseFieldMapper interface, so a response reader
 * maps straight into a ConceptQuery Concept, with all field reading left to that constructor.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Concept

@Suppress("unused")
class ConceptMapper : ResponseFieldMapper<Concept> {
    override fun map(responseReader: ResponseReader): Concept = Concept(responseReader)
}
