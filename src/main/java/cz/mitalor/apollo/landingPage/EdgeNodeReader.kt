/*
 * Builds a LandingPageQuery.Node from an object reader, as a function value for a nested field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class EdgeNodeReader : Function1<ResponseReader, LandingPageQuery.Node> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.Node {
        return LandingPageQuery.Node(responseReader)
    }
}
