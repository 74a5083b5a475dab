/*
 * Reads one element of an edge list: the ListItemReader reads the item as an object, and
 * BrandsEdgeReader turns that object's reader into an Edge.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandsEdgeListReader : Function1<ResponseReader.ListItemReader, MarketSettingsQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): MarketSettingsQuery.Edge =
      reader.readObject(BrandsEdgeReader)
}
