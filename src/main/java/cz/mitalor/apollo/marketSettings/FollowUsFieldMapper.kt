/*
 * Adapts MarketSettingsQuery.FollowUs to Apollo's ResponseFieldMapper: map passes the
 * ResponseReader to FollowUs.invoke and returns the result directly.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FollowUsFieldMapper : ResponseFieldMapper<MarketSettingsQuery.FollowUs> {
  override fun map(reader: ResponseReader): MarketSettingsQuery.FollowUs = MarketSettingsQuery.FollowUs.invoke(reader)
}
