/*
 * Adapts Price construction to the ResponseFieldMapper interface, so a response reader's current
 * fields become one Price value.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Price

class PriceResponseFieldMapper : ResponseFieldMapper<Price> {
  override fun map(responseReader: ResponseReader): Price = Price(responseReader)
}
