/*
 * Adapts MarketSettingsQuery.Concept1 to Apollo's ResponseFieldMapper; its map method forwards the
 * ResponseReader to Concept1.invoke with no extra steps.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LaunchConceptFieldMapper : ResponseFieldMapper<MarketSettingsQuery.Concept1> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.Concept1 = MarketSettingsQuery.Concept1.invoke(reader)
}
