/*
 * Builds a LandingPageQuery.Concept from an object reader, as a function value for a nested field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class IconicProductConceptReader : Function1<ResponseReader, LandingPageQuery.Concept> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.Concept {
        return LandingPageQuery.Concept(responseReader)
    }
}
