/*
 * Exposes Price.invoke as a singleton function value, so a nested-object read can pass it as the
 * callback.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Price

object ProductPriceReader : Function1<ResponseReader, Price> {
  override fun invoke(reader: ResponseReader): Price {
    return Price.invoke(reader)
  }
}
