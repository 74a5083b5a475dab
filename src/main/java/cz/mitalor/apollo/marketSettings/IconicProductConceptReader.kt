/*
 * Function1 that builds MarketSettingsQuery.Concept from a ResponseReader by delegating to
 * Concept.invoke, for use as a reader function.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object IconicProductConceptReader : Function1<ResponseReader, MarketSettingsQuery.Concept> {
  override fun invoke(reader: ResponseReader): MarketSettingsQuery.Concept = MarketSettingsQuery.Concept.invoke(reader)
}
