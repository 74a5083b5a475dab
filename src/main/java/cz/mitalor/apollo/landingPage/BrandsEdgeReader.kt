/*
 * Builds a LandingPageQuery.Edge from an object reader; BrandsEdgeListItemReader calls it once per
 * list element.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class BrandsEdgeReader : Function1<ResponseReader, LandingPageQuery.Edge> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.Edge {
        return LandingPageQuery.Edge(responseReader)
    }
}
