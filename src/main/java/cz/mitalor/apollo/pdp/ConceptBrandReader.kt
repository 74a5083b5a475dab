/*
 * Exposes Brand.invoke as a singleton function value, so a nested-object read can pass it as the
 * callback.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Brand

object ConceptBrandReader : Function1<ResponseReader, Brand> {
  override fun invoke(reader: ResponseReader): Brand {
    return Brand.invoke(reader)
  }
}
