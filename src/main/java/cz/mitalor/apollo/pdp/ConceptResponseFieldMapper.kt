/*
 * Adapts Concept construction to the ResponseFieldMapper interface, so a response reader's current
 * fields become one Concept value.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Concept

class ConceptResponseFieldMapper : ResponseFieldMapper<Concept> {
  override fun map(responseReader: ResponseReader): Concept = Concept(responseReader)
}
