/*
 * Reads one list element as an object, building each LandingPageQuery.Edge with a new
 * BrandsEdgeReader per element.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class BrandsEdgeListItemReader : Function1<ResponseReader.ListItemReader, LandingPageQuery.Edge> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): LandingPageQuery.Edge {
        return listItemReader.readObject(BrandsEdgeReader())
    }
}
