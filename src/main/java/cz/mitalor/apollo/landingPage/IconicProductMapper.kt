/*
 * Maps a response reader to LandingPageQuery.IconicProduct by passing the reader straight to that
 * type's constructor, for Apollo field mapping.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class IconicProductMapper : ResponseFieldMapper<LandingPageQuery.IconicProduct> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.IconicProduct {
    return LandingPageQuery.IconicProduct(responseReader)
  }
}
