/*
 * Reads one list element as an object, building each LandingPageQuery.RecommendedConcept with a
 * new MarketSettingsRecommendedConceptReader created per element.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class MarketSettingsRecommendedConceptListReader : Function1<ResponseReader.ListItemReader, LandingPageQuery.RecommendedConcept> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): LandingPageQuery.RecommendedConcept {
        return listItemReader.readObject(MarketSettingsRecommendedConceptReader())
    }
}
