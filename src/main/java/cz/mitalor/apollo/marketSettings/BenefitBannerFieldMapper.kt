/*
 * Lets Apollo map a MarketSettingsQuery.BenefitBanner object through ResponseFieldMapper: map only
 * forwards the ResponseReader to BenefitBanner.invoke and returns its result.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BenefitBannerFieldMapper : ResponseFieldMapper<MarketSettingsQuery.BenefitBanner> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.BenefitBanner =
      MarketSettingsQuery.BenefitBanner.invoke(reader)
}
