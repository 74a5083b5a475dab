/*
 * Checks three small rules: which sponsor URL parameter a screen gets, the user-agent string
 * UserAgentBuilder produces, and how FixMarketIdUseCaseImpl rewrites market ids. param() keeps
 * only the AdditionalUrlParameter case and renders its pair as name=value. It returns null for any
 * other method.
 */
package cz.mitalor.shared

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The sponsor URL parameter, the user agent and the market id mapping that the app parts share. */
class SharedRulesTest {

    private fun param(screen: ScreenWithShownSponsorID, sponsorId: String?, pbsName: String?) =
        (GetSponsorInfoMethodHelper().getSponsorInfoMethod(screen, sponsorId, pbsName) as? SponsorInfoMethod.AdditionalUrlParameter)
            ?.parameterPair?.asUrlParam()

    @Test
    fun sponsorParameterByScreen() {
        // The shopping bag uses the store name, while registration uses the sponsor id. Without a
        // store name, the shopping bag gets NoSponsorInfo.
        assertEquals("store=Anna", param(ScreenWithShownSponsorID.ShoppingBag, "1000123", "Anna"))
        assertEquals("potentialsponsor=1000123", param(ScreenWithShownSponsorID.Registration, "1000123", null))
        assertSame(
            SponsorInfoMethod.NoSponsorInfo,
            GetSponsorInfoMethodHelper().getSponsorInfoMethod(ScreenWithShownSponsorID.ShoppingBag, "1000123", null)
        )
    }

    @Test
    fun userAgentAndMarketIds() {
        assertEquals("BeautyAppV3 no-external-login ga-OriApp", UserAgentBuilder().build())
        // The version name goes right after the app token, and anonymous access appends -AA to the
        // last part.
        assertEquals("BeautyAppV3 5.5.3 no-external-login ga-OriApp-AA", UserAgentBuilder().setVersionName("5.5.3").setupForAnonymousAccess().build())
        // A version name of null/null is left out, as if none were set.
        assertEquals("BeautyAppV3 no-external-login ga-OriApp", UserAgentBuilder().setVersionName("null/null").build())

        val fix = FixMarketIdUseCaseImpl()
        // cy becomes gr, and GB and ie both become uk regardless of case. An id with no rule keeps
        // its case.
        assertEquals(listOf("gr", "uk", "uk", "CZ"), listOf("cy", "GB", "ie", "CZ").map(fix::fix))
    }
}
