/*
 * Adapts MarketSettingsQuery.Edge to Apollo's ResponseFieldMapper, building each value by
 * forwarding the ResponseReader to Edge.invoke unchanged.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeFieldMapper : ResponseFieldMapper<MarketSettingsQuery.Edge> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.Edge = MarketSettingsQuery.Edge.invoke(reader)
}
