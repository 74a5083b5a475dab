/*
 * Serializes a list of RecommendedConcept values, writing each element's own marshaller output as
 * one list item.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseWriter

object RecommendedConceptsWriter : Function2<List<LandingPageQuery.RecommendedConcept>?,
        ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(`item`: List<LandingPageQuery.RecommendedConcept>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // Null lists write nothing.
    `item`?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
