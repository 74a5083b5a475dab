/*
 * Adapts MarketSettingsQuery.Brands to Apollo's ResponseFieldMapper, building each value by
 * passing the ResponseReader to Brands.invoke unchanged.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandsFieldMapper : ResponseFieldMapper<MarketSettingsQuery.Brands> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.Brands = MarketSettingsQuery.Brands.invoke(reader)
}
