/*
 * Adapts MarketSettingsQuery.CustomProfile to Apollo's ResponseFieldMapper: map forwards the
 * ResponseReader to CustomProfile.invoke and returns whatever that builds.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomProfileFieldMapper : ResponseFieldMapper<MarketSettingsQuery.CustomProfile> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.CustomProfile = MarketSettingsQuery.CustomProfile.invoke(reader)
}
