/*
 * Converts a SettingsEntity into the SettingsModel that the rest of the code uses, flattening the
 * settings values, custom profile, follow-us buttons and product launch into one object. Nullable
 * boolean flags count as on only when exactly true. Most string switches count as on only when
 * they equal "enabled" in any letter case. A missing custom profile becomes a disabled profile
 * with no links, and a missing or incomplete product launch becomes null. Social links from both
 * the profile and the four buttons pass through SocialUrlMapper.
 */
package cz.mitalor.oriflamebackend.util

import cz.mitalor.oriflamebackend.data.model.sitecore.FollowUsCustomProfileValues
import cz.mitalor.oriflamebackend.data.model.sitecore.NewProductLaunchValues
import cz.mitalor.oriflamebackend.data.model.sitecore.SettingsEntity
import cz.mitalor.oriflamebackend.model.sitecore.FollowUsCustomProfileModel
import cz.mitalor.oriflamebackend.model.sitecore.ProductLaunchModel
import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel

object SitecoreSettingsMapper {

    /**
     * fixUpSocialLinks is applied inside SocialUrlMapper's scope to whichever model results. That
     * is either the one mapped from the entity or the disabled fallback with all URLs null, built
     * when customProfile is null.
     */
    private fun mapFollowUsCustomProfile(customProfile: FollowUsCustomProfileValues?) =
            with(SocialUrlMapper) {
                    (customProfile
                            ?.run {
                                FollowUsCustomProfileModel(
                                        enabled = enabled,
                                        imageUrl = imageLink,
                                        facebookUrl = facebookLink,
                                        instagramUrl = instagramLink
                                )
                            }
                            ?: FollowUsCustomProfileModel(
                                    enabled = false,
                                    imageUrl = null,
                                    facebookUrl = null,
                                    instagramUrl = null
                            )).fixUpSocialLinks()
            }

    /**
     * A launch is kept only when enabled equals "enabled" ignoring case, so "Enabled" passes and
     * "yes" fails, and imageUrl, title and btnText are all non-null. body, btnConceptCode and
     * btnUrl may still be null.
     */
    private fun mapProductLaunch(entity: NewProductLaunchValues) =
            if (
                    entity.enabled.equals("enabled", true) &&
                    entity.imageUrl != null &&
                    entity.title != null &&
                    entity.btnText != null
            ) {
                ProductLaunchModel(
                        imageUrl = entity.imageUrl,
                        title = entity.title,
                        body = entity.body,
                        btnText = entity.btnText,
                        btnConceptCode = entity.btnConceptCode,
                        btnUrl = entity.btnUrl
                )
            } else {
                // If any check fails, the whole launch is dropped rather than built as a partial
                // model.
                null
            }

    /**
     * items.settings.values is read without safe calls, while the customProfile and
     * newProductLaunch sections are optional and reached through ?.
     */
    fun mapSettings(settings: SettingsEntity): SettingsModel {
        return settings.items.settings.values.let {
            // scanningEnabled needs vuforiaEnabled to be exactly "True", which is case-sensitive
            // unlike the "enabled" checks, so "true" gives false. The == true tests map both null
            // and false to false. A null switch string never equals "enabled". Missing profile,
            // order history and claims URLs become empty strings. supportCenterUrl falls back to
            // supportCenterUrlFallback, and supportChatUrl, the sticky banner, chart, image and
            // novage fields pass through unchanged.
            SettingsModel(
                    scanningEnabled = (it.vuforiaEnabled != null && it.vuforiaEnabled.equals("True")),
                    isLoginDisabled = it.disableLogin == true,
                    forceLogout = it.forceLogout == true,
                    termsEnabled = it.termsEnabled == true,
                    isMatureMarket = it.isMatureMarket == true,
                    useNewNotificationHub = it.useNewNotificationHub == true,
                    forgotPasswordDisabled = it.forgotPasswordDisabled == true,
                    anonymousAccessEnabled = it.anonymousAccessEnabled == true,
                    benefitBannerEnabled = it.benefitBanner.equals("enabled", true),
                    termsAndConditionsEnabled = it.termsAndConditionsEnabled == true,
                    endCustomerBenefitBannerEnabled = it.endCustomerBenefitBanner.equals("enabled", true),
                    endCustomerTermsBannerEnabled = it.endCustomerTermsAlertBanner.equals("enabled", true),
                    // otp
                    useOneTimePassword = it.useOneTimePassword.equals("enabled", true),
                    twoTabRegistrationEnabled = it.twoTabRegistration.equals("enabled", true),
                    // EC registration
                    ecRegisterButton1Enabled = it.ecRegisterButton1Enabled.equals("enabled", true),
                    ecRegisterButton2Enabled = it.ecRegisterButton2Enabled.equals("enabled", true),
                    urlEditProfilePageBrandPartner = it.urlEditProfilePageBrandPartner ?: "",
                    urlEditProfilePageEndCustomer = it.urlEditProfilePageEndCustomer ?: "",
                    urlOrderHistoryBrandPartner = it.urlOrderHistoryBrandPartner ?: "",
                    urlOrderHistoryEndCustomer = it.urlOrderHistoryEndCustomer ?: "",
                    urlClaimsAndReturnsBrandPartner = it.urlClaimsAndReturnsBrandPartner ?: "",
                    urlClaimsAndReturnsEndCustomer = it.urlClaimsAndReturnsEndCustomer ?: "",
                    supportChatUrl = it.supportChatUrl,
                    supportCenterUrl = it.supportCenterUrl ?: it.supportCenterUrlFallback,
                    followUsCustomProfileModel = mapFollowUsCustomProfile(settings.items.customProfile?.values),
                    followUsButtons = SocialUrlMapper.mapFollowUsButtons(
                            settings.items.button1,
                            settings.items.button2,
                            settings.items.button3,
                            settings.items.button4
                    ),
                    productLaunch = settings.items.newProductLaunch?.values?.let { mapProductLaunch(it) },
                    showStickyBanner = it.showStickyBanner,
                    hideChartsForTitles = it.hideChartsForTitles,
                    resizeNotificationImages = it.resizeNotificationImages,
                    novageUrl = it.novageUrl
            )
        }
    }
}
