/*
 * Adapts DefaultProduct construction to the ResponseFieldMapper interface, so a response reader's
 * current fields become one DefaultProduct value for the caller.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.DefaultProduct

class DefaultProductResponseFieldMapper : ResponseFieldMapper<DefaultProduct> {
  override fun map(responseReader: ResponseReader): DefaultProduct = DefaultProduct(responseReader)
}
