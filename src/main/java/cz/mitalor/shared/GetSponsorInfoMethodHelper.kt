/*
 * Picks the sponsor URL parameter. A non-null pbsName always wins as store, so pbsName a with
 * sponsorID b gives store=a. The sponsorID becomes potentialsponsor only on Registration; every
 * other case gives NoSponsorInfo.
 */
package cz.mitalor.shared

class GetSponsorInfoMethodHelper() {
    fun getSponsorInfoMethod(
        screen: ScreenWithShownSponsorID,
        sponsorID: String?,
        pbsName: String?
    ): SponsorInfoMethod {
        if (pbsName != null) return SponsorInfoMethod.AdditionalUrlParameter("store" to pbsName)
        if (sponsorID != null) when (screen) {
            ScreenWithShownSponsorID.Registration -> return SponsorInfoMethod.AdditionalUrlParameter("potentialsponsor" to sponsorID)
            ScreenWithShownSponsorID.ShoppingBag -> return SponsorInfoMethod.NoSponsorInfo
            else -> {}
        }
        return SponsorInfoMethod.NoSponsorInfo
    }
}
