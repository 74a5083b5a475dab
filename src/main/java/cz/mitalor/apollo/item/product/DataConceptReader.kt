/*
 * Wraps the Concept constructor as one shared function object that turns a ResponseReader into a
 * Concept.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Concept

object DataConceptReader : (ResponseReader) -> Concept {
    override fun invoke(reader: ResponseReader): Concept = Concept(reader)
}
