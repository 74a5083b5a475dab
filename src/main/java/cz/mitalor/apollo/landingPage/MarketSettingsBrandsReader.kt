/*
 * Builds LandingPageQuery.Brands from an object reader, as a function value for reading a nested
 * field.
 */
package cz.mitalor.apollo.landingPage

import com.apollographql.apollo.api.internal.ResponseReader

open class MarketSettingsBrandsReader : Function1<ResponseReader, LandingPageQuery.Brands> {
    override fun invoke(responseReader: ResponseReader): LandingPageQuery.Brands {
        return LandingPageQuery.Brands(responseReader)
    }
}
