/*
 * Builds LandingPageQuery.RegistrationButtons from an object reader, as a function value for
 * reading a nested object field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class MarketSettingsRegistrationButtonsReader : Function1<ResponseReader, LandingPageQuery.RegistrationButtons> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.RegistrationButtons {
        return LandingPageQuery.RegistrationButtons(responseReader)
    }
}
