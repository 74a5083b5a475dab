/*
 * Function1 form of Edge.invoke, so it can be given to readObject calls such as the one in
 * BrandsEdgeListReader.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandsEdgeReader : Function1<ResponseReader, MarketSettingsQuery.Edge> {
  override fun invoke(reader: ResponseReader): MarketSettingsQuery.Edge = MarketSettingsQuery.Edge.invoke(reader)
}
