/*
 * Holds one market's settings as a single immutable value: an identifier, on/off feature flags,
 * profile, order-history and claims URLs kept separately for end customers and brand partners, and
 * nested follow-us and product-launch models. The five nullable properties may be absent, while
 * every other property must be supplied.
 */
package cz.mitalor.app.domain.model

/**
 * Equality and hashCode compare every constructor property, so changing one setting needs copy()
 * to make a new instance.
 */
data class MarketSettingsModel(
    val marketId: String,
    val isEcommerce: Boolean,
    val isMatureMarket: Boolean,
    val isAnonymousAccessEnabled: Boolean,
    val isForgotPasswordEnabled: Boolean,
    val isLoginDisabled: Boolean,
    val forceLogout: Boolean,
    val termsAndConditionsCheckEnabled: Boolean,
    val termsLinkEnabled: Boolean,
    val useOneTimePassword: Boolean,
    val benefitBannerEnabled: Boolean,
    val endCustomerBenefitBannerEnabled: Boolean,
    val endCustomerTermsBannerEnabled: Boolean,
    val endCustomerRegisterButton1Enabled: Boolean,
    val endCustomerRegisterButton2Enabled: Boolean,
    val urlEditProfileEndCustomer: String,
    val urlEditProfileBrandPartner: String,
    val urlOrderHistoryBrandPartner: String,
    val urlOrderHistoryEndCustomer: String,
    val urlClaimsAndReturnsBrandPartner: String,
    val urlClaimsAndReturnsEndCustomer: String,
    val twoTabRegistrationEnabled: Boolean,
    val useNewNotificationHub: Boolean,
    val supportChatUrl: String?,
    val supportCenterUrl: String?,
    val followUsButtonsModel: FollowUsButtonsModel,
    val followUsCustomProfileModel: FollowUsCustomProfileModel,
    val productLaunchModel: ProductLaunchModel?,
    val showStickyBanner: Boolean,
    val hideChartsForTitles: String?,
    val resizeNotificationImages: Boolean,
    val novAgeUrl: String?
)
