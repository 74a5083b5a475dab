/*
 * Adapts Volume construction to the ResponseFieldMapper interface, so a response reader's current
 * fields become one Volume value.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Volume

class VolumeResponseFieldMapper : ResponseFieldMapper<Volume> {
  override fun map(responseReader: ResponseReader): Volume = Volume(responseReader)
}
