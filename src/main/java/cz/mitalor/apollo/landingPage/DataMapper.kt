/*
 * Maps a response reader to the query's LandingPageQuery.Data result by passing the reader to its
 * constructor.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class DataMapper : ResponseFieldMapper<LandingPageQuery.Data> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Data {
    return LandingPageQuery.Data(responseReader)
  }
}
