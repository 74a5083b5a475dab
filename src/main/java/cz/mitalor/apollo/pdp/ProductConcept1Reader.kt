/*
 * Exposes Concept1.invoke as a singleton function value, so a nested-object read can pass it as
 * the callback.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Concept1

object ProductConcept1Reader : Function1<ResponseReader, Concept1> {
  override fun invoke(reader: ResponseReader): Concept1 {
    return Concept1.invoke(reader)
  }
}
