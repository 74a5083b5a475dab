/*
 * Adapts MarketSettingsQuery.MarketSettings to Apollo's ResponseFieldMapper: map forwards the
 * ResponseReader to MarketSettings.invoke and returns its result unchanged.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarketSettingsFieldMapper : ResponseFieldMapper<MarketSettingsQuery.MarketSettings> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.MarketSettings =
      MarketSettingsQuery.MarketSettings.invoke(reader)
}
