/*
 * Builds a LandingPageQuery.RecommendedConcept from an object reader;
 * MarketSettingsRecommendedConceptListReader calls it once per list element.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class MarketSettingsRecommendedConceptReader : Function1<ResponseReader, LandingPageQuery.RecommendedConcept> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.RecommendedConcept {
        return LandingPageQuery.RecommendedConcept(responseReader)
    }
}
