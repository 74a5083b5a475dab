/*
 * Adapts Concept1 construction to the ResponseFieldMapper interface, so a response reader's
 * current fields become one Concept1 value.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Concept1

class Concept1ResponseFieldMapper : ResponseFieldMapper<Concept1> {
  override fun map(responseReader: ResponseReader): Concept1 = Concept1(responseReader)
}
