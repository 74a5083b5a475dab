/*
 * Adapts MarketSettingsQuery.Concept to Apollo's ResponseFieldMapper, building each value by
 * forwarding the ResponseReader to Concept.invoke unchanged.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConceptFieldMapper : ResponseFieldMapper<MarketSettingsQuery.Concept> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.Concept = MarketSettingsQuery.Concept.invoke(reader)
}
