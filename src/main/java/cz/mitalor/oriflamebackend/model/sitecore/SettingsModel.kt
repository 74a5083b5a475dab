/*
 * Holds one immutable set of feature flags, page URLs and optional nested models as a Kotlin data
 * class, so instances compare by value and can be varied with copy; nothing here reads or checks
 * the values.
 */
package cz.mitalor.oriflamebackend.model.sitecore

/**
 * Flags default to false, the six profile, order and claims URL strings to empty, and the support
 * URLs and follow-us models to null, but the last five parameters have no default, so a call must
 * pass each, even as null; SettingsModel(productLaunch = null, showStickyBanner = null,
 * hideChartsForTitles = null, resizeNotificationImages = null, novageUrl = null) yields all other
 * defaults.
 */
data class SettingsModel(
        val scanningEnabled: Boolean = false,
        val isLoginDisabled: Boolean = false,
        val forceLogout: Boolean = false,
        val termsEnabled: Boolean = false,
        val isMatureMarket: Boolean = false,
        val anonymousAccessEnabled: Boolean = false,
        val forgotPasswordDisabled: Boolean = false,
        val benefitBannerEnabled: Boolean = false,
        val termsAndConditionsEnabled: Boolean = false,
        val endCustomerBenefitBannerEnabled: Boolean = false,
        val endCustomerTermsBannerEnabled: Boolean = false,
        val useOneTimePassword: Boolean = false,
        val twoTabRegistrationEnabled: Boolean = false,
        val ecRegisterButton1Enabled: Boolean = false,
        val ecRegisterButton2Enabled: Boolean = false,
        val useNewNotificationHub: Boolean = false,
        val urlEditProfilePageBrandPartner: String = "",
        val urlEditProfilePageEndCustomer: String = "",
        val urlOrderHistoryBrandPartner: String = "",
        val urlOrderHistoryEndCustomer: String = "",
        val urlClaimsAndReturnsBrandPartner: String = "",
        val urlClaimsAndReturnsEndCustomer: String = "",
        val supportChatUrl: String? = null,
        val supportCenterUrl: String? = null,
        val followUsCustomProfileModel: FollowUsCustomProfileModel? = null,
        val followUsButtons: FollowUsButtonsModel? = null,
        val productLaunch: ProductLaunchModel?,
        val showStickyBanner: Boolean?,
        val hideChartsForTitles: String?,
        val resizeNotificationImages: Boolean?,
        val novageUrl: String?
)
