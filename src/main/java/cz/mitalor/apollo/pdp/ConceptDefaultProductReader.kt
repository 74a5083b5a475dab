/*
 * Exposes DefaultProduct.invoke as a singleton function value, so a nested-object read can pass it
 * as its object callback.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.DefaultProduct

object ConceptDefaultProductReader : Function1<ResponseReader, DefaultProduct> {
  override fun invoke(reader: ResponseReader): DefaultProduct {
    return DefaultProduct.invoke(reader)
  }
}
