/*
 * Turns a stored market settings row into the domain settings model. Most columns are copied under
 * the same name. The follow-us columns are grouped into two nested models. The product-launch
 * columns become an optional model that exists only when its required parts are present.
 */
@file:JvmName("MarketSettingsDbEntityKt")

package cz.mitalor.app.data.entity.database

import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.model.ProductLaunchModel

/**
 * The custom-profile model receives its four values by position, not by name. Reordering these
 * arguments or its constructor parameters would silently swap values of the same type.
 */
internal fun MarketSettingsDbEntity.toModel() = MarketSettingsModel(
    marketId = marketId,
    isEcommerce = isEcommerce,
    isMatureMarket = isMatureMarket,
    isAnonymousAccessEnabled = isAnonymousAccessEnabled,
    isForgotPasswordEnabled = isForgotPasswordEnabled,
    isLoginDisabled = isLoginDisabled,
    forceLogout = forceLogout,
    termsAndConditionsCheckEnabled = termsAndConditionsCheckEnabled,
    termsLinkEnabled = termsLinkEnabled,
    useOneTimePassword = useOneTimePassword,
    benefitBannerEnabled = benefitBannerEnabled,
    endCustomerBenefitBannerEnabled = endCustomerBenefitBannerEnabled,
    endCustomerTermsBannerEnabled = endCustomerTermsBannerEnabled,
    endCustomerRegisterButton1Enabled = endCustomerRegisterButton1Enabled,
    endCustomerRegisterButton2Enabled = endCustomerRegisterButton2Enabled,
    urlEditProfileEndCustomer = urlEditProfileEndCustomer,
    urlEditProfileBrandPartner = urlEditProfileBrandPartner,
    urlOrderHistoryBrandPartner = urlOrderHistoryBrandPartner,
    urlOrderHistoryEndCustomer = urlOrderHistoryEndCustomer,
    urlClaimsAndReturnsBrandPartner = urlClaimsAndReturnsBrandPartner,
    urlClaimsAndReturnsEndCustomer = urlClaimsAndReturnsEndCustomer,
    twoTabRegistrationEnabled = twoTabRegistrationEnabled,
    useNewNotificationHub = useNewNotificationHub,
    supportChatUrl = supportChatUrl,
    supportCenterUrl = supportCenterUrl,
    followUsButtonsModel = FollowUsButtonsModel(
        facebookUrl = followUsFacebookUrl,
        instagramUrl = followUsInstagramUrl,
        telegramUrl = followUsTelegramUrl,
        vkUrl = followUsVkUrl
    ),
    followUsCustomProfileModel = FollowUsCustomProfileModel(
        followUsCustomProfileEnabled,
        followUsCustomProfileImageUrl,
        followUsCustomProfileFacebookUrl,
        followUsCustomProfileInstagramUrl,
    ),
    productLaunchModel = if (productLaunchImageUrl != null && productLaunchTitle != null && productLaunchButtonText != null) {
        // The null checks above narrow imageUrl, title and buttonText to non-null here. Body,
        // conceptCode and buttonUrl are passed on as they are and may still be null. For example,
        // a row with an image and a title but no button text gets no launch model.
        ProductLaunchModel(
            imageUrl = productLaunchImageUrl,
            title = productLaunchTitle,
            body = productLaunchBody,
            buttonText = productLaunchButtonText,
            conceptCode = productLaunchConceptCode,
            buttonUrl = productLaunchButtonUrl,
        )
    } else {
        // One missing required field drops the whole product launch. Partly filled launch data
        // never reaches the model.
        null
    },
    showStickyBanner = showStickyBanner,
    hideChartsForTitles = hideChartsForTitles,
    resizeNotificationImages = resizeNotificationImages,
    novAgeUrl = novAgeUrl,
)
