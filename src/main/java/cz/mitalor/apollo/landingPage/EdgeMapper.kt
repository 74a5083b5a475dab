/*
 * Maps a response reader to LandingPageQuery.Edge by passing the reader straight to its
 * constructor.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class EdgeMapper : ResponseFieldMapper<LandingPageQuery.Edge> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Edge {
    return LandingPageQuery.Edge(responseReader)
  }
}
