/*
 * Exposes Color.invoke as a singleton function value, so a nested-object read can pass it as the
 * callback.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Color

object ProductColorReader : Function1<ResponseReader, Color> {
  override fun invoke(reader: ResponseReader): Color {
    return Color.invoke(reader)
  }
}
