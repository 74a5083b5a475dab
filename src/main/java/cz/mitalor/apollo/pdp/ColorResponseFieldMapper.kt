/*
 * Adapts Color construction to the ResponseFieldMapper interface, so a response reader's current
 * fields become one Color value.
 */
package cz.mitalor.apollo.pdp

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.pdp.ProductPageQuery.Color

class ColorResponseFieldMapper : ResponseFieldMapper<Color> {
  override fun map(responseReader: ResponseReader): Color = Color(responseReader)
}
