/*
 * Function1 that builds MarketSettingsQuery.BenefitBanner from a ResponseReader via
 * BenefitBanner.invoke, so it can be passed as a reader function.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object MarketSettingsBenefitBannerReader : Function1<ResponseReader, MarketSettingsQuery.BenefitBanner> {
  override fun invoke(reader: ResponseReader): MarketSettingsQuery.BenefitBanner =
      MarketSettingsQuery.BenefitBanner.invoke(reader)
}
