/*
 * Maps a response object into a RecommendedConcept by passing the reader straight to
 * RecommendedConcept's invoke factory, which reads the fields.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RecommendedConceptFieldMapper : ResponseFieldMapper<LandingPageQuery.RecommendedConcept> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.RecommendedConcept = LandingPageQuery.RecommendedConcept.invoke(responseReader)
}
