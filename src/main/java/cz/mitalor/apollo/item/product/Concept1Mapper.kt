/*
 * Adapts the Concept1 constructor to Apollo's ResponseFieldMapper interface, so a response reader
 * maps straight into a ConceptQuery Concept1, with all field reading left to that constructor.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Concept1

@Suppress("unused")
class Concept1Mapper : ResponseFieldMapper<Concept1> {
    override fun map(responseReader: ResponseReader): Concept1 = Concept1(responseReader)
}
