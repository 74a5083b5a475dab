/*
 * Wraps the Concept1 constructor as one shared function object that turns a ResponseReader into a
 * Concept1.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Concept1

object ProductConcept1Reader : (ResponseReader) -> Concept1 {
    override fun invoke(reader: ResponseReader): Concept1 = Concept1(reader)
}
