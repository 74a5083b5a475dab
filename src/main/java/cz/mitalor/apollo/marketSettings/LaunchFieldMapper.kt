/*
 * Adapts MarketSettingsQuery.Launch to Apollo's ResponseFieldMapper, building each value by
 * forwarding the ResponseReader to Launch.invoke unchanged.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LaunchFieldMapper : ResponseFieldMapper<MarketSettingsQuery.Launch> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.Launch = MarketSettingsQuery.Launch.invoke(reader)
}
