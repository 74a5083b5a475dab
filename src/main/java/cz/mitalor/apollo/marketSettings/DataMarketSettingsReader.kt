/*
 * Function1 that builds MarketSettingsQuery.MarketSettings from a ResponseReader via
 * MarketSettings.invoke, so it can be passed where a reader function is expected.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMarketSettingsReader : Function1<ResponseReader, MarketSettingsQuery.MarketSettings> {
  override fun invoke(reader: ResponseReader): MarketSettingsQuery.MarketSettings =
      MarketSettingsQuery.MarketSettings.invoke(reader)
}
