/*
 * Builds a LandingPageQuery.BenefitBanner from an object reader, as a function value for reading a
 * nested object field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class MarketSettingsBenefitBannerReader : Function1<ResponseReader, LandingPageQuery.BenefitBanner> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.BenefitBanner {
        return LandingPageQuery.BenefitBanner(responseReader)
    }
}
