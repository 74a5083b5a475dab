package cz.mitalor.oriflamebackend.util

import cz.mitalor.oriflamebackend.data.model.sitecore.FollowUsCustomProfileValues
import cz.mitalor.oriflamebackend.data.model.sitecore.NewProductLaunchValues
import cz.mitalor.oriflamebackend.data.model.sitecore.SettingsEntity
import cz.mitalor.oriflamebackend.model.sitecore.FollowUsCustomProfileModel
import cz.mitalor.oriflamebackend.model.sitecore.ProductLaunchModel
import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel

/**
 * Turns the Sitecore settings entity into a SettingsModel, mapping absent values to false, empty
 * strings or null.
 */
object SitecoreSettingsMapper {

    /**
     * A missing profile becomes a disabled model with null links, and both paths still pass
     * through fixUpSocialLinks.
     */
    private fun mapFollowUsCustomProfile(customProfile: FollowUsCustomProfileValues?) =
            SocialUrlMapper.fixUpSocialLinks(
                    customProfile
                            ?.run {
                                FollowUsCustomProfileModel(
                                        isEnabled = enabled,
                                        imageLink = imageLink,
                                        facebookLink = facebookLink,
                                        instagramLink = instagramLink
                                )
                            }
                            ?: FollowUsCustomProfileModel(
                                    isEnabled = false,
                                    imageLink = null,
                                    facebookLink = null,
                                    instagramLink = null
                            )
            )

    /**
     * Yields a model only when the flag equals "enabled" ignoring case and image, title and button
     * text are all present. Body, concept code and button URL may be null.
     */
    private fun mapProductLaunch(entity: NewProductLaunchValues) =
            if (
                    entity.enabled.equals("enabled", true) &&
                    entity.imageUrl != null &&
                    entity.title != null &&
                    entity.btnText != null
            ) {
                ProductLaunchModel(
                        imgUrl = entity.imageUrl,
                        title = entity.title,
                        text = entity.body,
                        btnText = entity.btnText,
                        btnConceptCode = entity.btnConceptCode,
                        btnUrl = entity.btnUrl
                )
            } else {
                // An enabled launch that lacks a required field is dropped just like a disabled
                // one.
                null
            }

    /**
     * Flags arrive in mixed forms. Nullable booleans count only when exactly true, string toggles
     * compare to "enabled" ignoring case, and vuforiaEnabled needs exactly "True", so "true" gives
     * false.
     */
    fun mapSettings(settings: SettingsEntity): SettingsModel {
        // The flags come from the settings item's values, while the profile, buttons and launch
        // come from sibling items.
        return settings.items.settings.values.let {
            // Profile, order history and claims URLs default to "", supportCenterUrl falls back
            // only when null, and the sticky banner, chart, image and novage values pass through
            // unchanged.
            SettingsModel(
                    vuforiaEnabled = (it.vuforiaEnabled != null && it.vuforiaEnabled.equals("True")),
                    isLoginDisabled = it.disableLogin == true,
                    forceLogout = it.forceLogout == true,
                    areTermsEnabled = it.termsEnabled == true,
                    isMatureMarket = it.isMatureMarket == true,
                    useNewNotificationHub = it.useNewNotificationHub == true,
                    forgotPasswordDisabled = it.forgotPasswordDisabled == true,
                    anonymousAccessEnabled = it.anonymousAccessEnabled == true,
                    isBenefitBannerEnabled = it.benefitBanner.equals("enabled", true),
                    isTermsAndConditionsEnabled = it.termsAndConditionsEnabled == true,
                    isEndCustomerBenefitBannerEnabled = it.endCustomerBenefitBanner.equals("enabled", true),
                    isEndCustomerTermsAlertEnabled = it.endCustomerTermsAlertBanner.equals("enabled", true),
                    // otp
                    useOneTimePassword = it.useOneTimePassword.equals("enabled", true),
                    registerUserDataFormsEnabled = it.twoTabRegistration.equals("enabled", true),
                    // EC registration
                    ecRegisterButton1Enabled = it.ecRegisterButton1Enabled.equals("enabled", true),
                    ecRegisterButton2Enabled = it.ecRegisterButton2Enabled.equals("enabled", true),
                    editProfileUrlBrandPartner = it.urlEditProfilePageBrandPartner ?: "",
                    editProfileUrlEndCustomer = it.urlEditProfilePageEndCustomer ?: "",
                    orderHistoryUrlBrandPartner = it.urlOrderHistoryBrandPartner ?: "",
                    orderHistoryUrlEndCustomer = it.urlOrderHistoryEndCustomer ?: "",
                    claimsAndReturnsUrlBrandPartner = it.urlClaimsAndReturnsBrandPartner ?: "",
                    claimsAndReturnsUrlEndCustomer = it.urlClaimsAndReturnsEndCustomer ?: "",
                    supportChatUrl = it.supportChatUrl,
                    supportCenterUrl = it.supportCenterUrl ?: it.supportCenterUrlFallback,
                    followUsCustomProfile = mapFollowUsCustomProfile(settings.items.customProfile?.values),
                    followUsButtons = SocialUrlMapper.mapFollowUsButtons(
                            settings.items.button1,
                            settings.items.button2,
                            settings.items.button3,
                            settings.items.button4
                    ),
                    newProductLaunch = settings.items.newProductLaunch?.values?.let { mapProductLaunch(it) },
                    showStickyBanner = it.showStickyBanner,
                    hideChartsForTitles = it.hideChartsForTitles,
                    resizeNotificationImages = it.resizeNotificationImages,
                    novageUrl = it.novageUrl
            )
        }
    }
}
