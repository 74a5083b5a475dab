/*
 * Writes a list of Edge1 values by emitting each edge's own marshaller as one list item.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseWriter

object EdgesWriter : Function2<List<LandingPageQuery.Edge1>?, ResponseWriter.ListItemWriter,
        Unit> {
  override fun invoke(`item`: List<LandingPageQuery.Edge1>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items.
    `item`?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
