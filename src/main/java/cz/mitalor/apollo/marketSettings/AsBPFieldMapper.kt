/*
 * Adapts MarketSettingsQuery.AsBP to Apollo's ResponseFieldMapper by passing the ResponseReader
 * straight to AsBP.invoke, adding no logic of its own.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsBPFieldMapper : ResponseFieldMapper<MarketSettingsQuery.AsBP> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.AsBP = MarketSettingsQuery.AsBP.invoke(reader)
}
