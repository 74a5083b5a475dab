/*
 * Builds LandingPageQuery.MarketSettings from an object reader, as a function value for reading a
 * nested object field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class DataMarketSettingsReader : Function1<ResponseReader, LandingPageQuery.MarketSettings> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.MarketSettings {
        return LandingPageQuery.MarketSettings(responseReader)
    }
}
