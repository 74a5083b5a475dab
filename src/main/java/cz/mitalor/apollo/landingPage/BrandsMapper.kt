/*
 * Maps a response reader to LandingPageQuery.Brands by passing the reader straight to that type's
 * constructor.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class BrandsMapper : ResponseFieldMapper<LandingPageQuery.Brands> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.Brands {
    return LandingPageQuery.Brands(responseReader)
  }
}
