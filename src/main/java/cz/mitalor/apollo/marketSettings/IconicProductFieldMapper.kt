/*
 * Adapts MarketSettingsQuery.IconicProduct to Apollo's ResponseFieldMapper: map only forwards the
 * ResponseReader to IconicProduct.invoke and returns its result.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class IconicProductFieldMapper : ResponseFieldMapper<MarketSettingsQuery.IconicProduct> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.IconicProduct =
      MarketSettingsQuery.IconicProduct.invoke(reader)
}
