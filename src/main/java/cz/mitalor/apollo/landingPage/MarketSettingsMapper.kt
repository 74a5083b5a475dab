/*
 * Maps a response reader to LandingPageQuery.MarketSettings by passing the reader straight to that
 * type's constructor, for Apollo field mapping.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

open class MarketSettingsMapper : ResponseFieldMapper<LandingPageQuery.MarketSettings> {
  override fun map(responseReader: ResponseReader): LandingPageQuery.MarketSettings {
    return LandingPageQuery.MarketSettings(responseReader)
  }
}
