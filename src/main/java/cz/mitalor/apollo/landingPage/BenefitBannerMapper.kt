/*
 * Builds a LandingPageQuery.BenefitBanner from a response reader by handing the whole reader to
 * its constructor, for Apollo field mapping.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class BenefitBannerMapper : ResponseFieldMapper<LandingPageQuery.BenefitBanner> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.BenefitBanner {
    return LandingPageQuery.BenefitBanner(responseReader)
  }
}
