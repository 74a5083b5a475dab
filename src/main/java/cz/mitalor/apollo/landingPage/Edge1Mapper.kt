/*
 * Maps a response reader to LandingPageQuery.Edge1 by passing the reader straight to that type's
 * constructor.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class Edge1Mapper : ResponseFieldMapper<LandingPageQuery.Edge1> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Edge1 {
    return LandingPageQuery.Edge1(responseReader)
  }
}
