/*
 * Exposes Concept.invoke as a singleton function value, so a nested-object read can pass it as the
 * callback.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Concept

object DataConceptReader : Function1<ResponseReader, Concept> {
  override fun invoke(reader: ResponseReader): Concept {
    return Concept.invoke(reader)
  }
}
