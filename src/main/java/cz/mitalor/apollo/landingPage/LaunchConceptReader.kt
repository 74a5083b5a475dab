/*
 * Builds a LandingPageQuery.Concept1 from an object reader, as a function value for a nested
 * field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class LaunchConceptReader : Function1<ResponseReader, LandingPageQuery.Concept1> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.Concept1 {
        return LandingPageQuery.Concept1(responseReader)
    }
}
