/*
 * Adapts MarketSettingsQuery.AsVIP to Apollo's ResponseFieldMapper by handing the ResponseReader
 * directly to AsVIP.invoke, with nothing else added.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsVIPFieldMapper : ResponseFieldMapper<MarketSettingsQuery.AsVIP> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.AsVIP = MarketSettingsQuery.AsVIP.invoke(reader)
}
