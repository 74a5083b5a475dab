/*
 * Builds a LandingPageQuery.Launch from an object reader, as a function value for a nested field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class MarketSettingsLaunchReader : Function1<ResponseReader, LandingPageQuery.Launch> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.Launch {
        return LandingPageQuery.Launch(responseReader)
    }
}
