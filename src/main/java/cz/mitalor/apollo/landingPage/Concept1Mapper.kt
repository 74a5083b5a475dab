/*
 * Maps a response reader to LandingPageQuery.Concept1 by passing the reader straight to that
 * type's constructor.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class Concept1Mapper : ResponseFieldMapper<LandingPageQuery.Concept1> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Concept1 {
    return LandingPageQuery.Concept1(responseReader)
  }
}
