/*
 * Exposes Volume.invoke as a singleton function value, so a nested-object read can pass it as the
 * callback.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Volume

object ProductVolumeReader : Function1<ResponseReader, Volume> {
  override fun invoke(reader: ResponseReader): Volume {
    return Volume.invoke(reader)
  }
}
