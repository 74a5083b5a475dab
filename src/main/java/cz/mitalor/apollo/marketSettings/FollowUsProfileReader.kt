/*
 * Function1 that builds MarketSettingsQuery.CustomProfile from a ResponseReader via
 * CustomProfile.invoke, so it can be passed as a reader function.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object FollowUsProfileReader : Function1<ResponseReader, MarketSettingsQuery.CustomProfile> {
  override fun invoke(reader: ResponseReader): MarketSettingsQuery.CustomProfile =
      MarketSettingsQuery.CustomProfile.invoke(reader)
}
