/*
 * Maps a response reader to LandingPageQuery.Launch by passing the reader straight to that type's
 * constructor.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class LaunchMapper : ResponseFieldMapper<LandingPageQuery.Launch> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Launch {
    return LandingPageQuery.Launch(responseReader)
  }
}
