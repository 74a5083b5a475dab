/*
 * Builds a LandingPageQuery.Node1 from an object reader, as a function value for reading a nested
 * field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class Edge1NodeReader : Function1<ResponseReader, LandingPageQuery.Node1> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.Node1 {
        return LandingPageQuery.Node1(responseReader)
    }
}
