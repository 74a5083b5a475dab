/*
 * Writes a nullable list of edges into an Apollo list item writer, one entry per edge, through
 * each edge's marshaller.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseWriter

open class BrandsEdgesWriter : Function2<List<LandingPageQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    fun edgesWriter(value: List<LandingPageQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list writes nothing, while a null edge is written as a null object, so positions
        // stay aligned.
        value?.forEach { value ->
            listItemWriter.writeObject(if (value != null) value.marshaller() else null)
        }
    }

    override fun invoke(
        value1: List<LandingPageQuery.Edge?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ): Unit {
        return edgesWriter(value1, listItemWriter)
    }
}
