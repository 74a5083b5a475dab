/*
 * Maps a response reader to LandingPageQuery.Concept by passing the reader straight to that type's
 * constructor.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class ConceptMapper : ResponseFieldMapper<LandingPageQuery.Concept> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Concept {
    return LandingPageQuery.Concept(responseReader)
  }
}
