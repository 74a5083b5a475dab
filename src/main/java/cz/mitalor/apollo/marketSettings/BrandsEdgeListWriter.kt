/*
 * Writes a list of edges item by item, each through its own marshaller. A null list writes no
 * items, and a null edge passes a null marshaller to writeObject.
 */
package cz.mitalor.apollo.marketSettings

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BrandsEdgeListWriter : Function2<List<MarketSettingsQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  private fun writeEdges(list: List<MarketSettingsQuery.Edge?>?, item: ResponseWriter.ListItemWriter) {
    list?.forEach { item.writeObject(it?.marshaller()) }
  }

  override fun invoke(p1: List<MarketSettingsQuery.Edge?>?, p2: ResponseWriter.ListItemWriter) {
    writeEdges(p1, p2)
  }
}
