/*
 * Function1 that builds MarketSettingsQuery.Concept1 from a ResponseReader through
 * Concept1.invoke, for use where a reader function is expected.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object LaunchConceptReader : Function1<ResponseReader, MarketSettingsQuery.Concept1> {
  override fun invoke(reader: ResponseReader): MarketSettingsQuery.Concept1 =
      MarketSettingsQuery.Concept1.invoke(reader)
}
