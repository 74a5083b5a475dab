/*
 * Builds a LandingPageQuery.IconicProduct from an object reader, as a function value for reading a
 * nested object field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class MarketSettingsIconicProductReader : Function1<ResponseReader, LandingPageQuery.IconicProduct> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.IconicProduct {
        return LandingPageQuery.IconicProduct(responseReader)
    }
}
