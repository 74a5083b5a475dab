/*
 * Function1 that builds MarketSettingsQuery.Brands from a ResponseReader through Brands.invoke,
 * for use as a reader function.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object MarketSettingsBrandsReader : Function1<ResponseReader, MarketSettingsQuery.Brands> {
  override fun invoke(reader: ResponseReader): MarketSettingsQuery.Brands = MarketSettingsQuery.Brands.invoke(reader)
}
