/*
 * Immutable per-market settings value that bundles feature flags, banner and launch content,
 * recommended concepts and brands, optional links and support contacts, registration data and
 * follow-us data. Being a data class, it gets value equality and copy, so changed settings are
 * made as new instances.
 */
package cz.mitalor.app.domain.model.aa

import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.model.ProductLaunchModel
import cz.mitalor.app.domain.model.StickyBannerLabelsModel

/**
 * Only the product-standards flag (default true) and the nullable string fields (default null) may
 * be omitted. Every other argument must be passed, and the nullable model arguments need an
 * explicit null. The sticky-banner flag and the sticky-banner labels are set separately.
 */
data class AAMarketSettingsModel(
    val isProductStandardsVisible: Boolean = true,
    val benefitBanner: BenefitBannerModel?,
    val recommendedConcepts: List<String>,
    val brands: List<String>,
    val landingVideoUrl: String? = null,
    val landingVideoThumbnailUrl: String? = null,
    val catalogUrl: String? = null,
    val businessOpportunityUrl: String? = null,
    val supportPhoneNumber: String? = null,
    val supportEmail: String? = null,
    val supportChatUrl: String? = null,
    val termsOfUseUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val chooseActionRegistrationFlow: String? = null,
    val registration: RegistrationModel,
    val iconicProduct: IconicProductModel?,
    val productLaunchModel: ProductLaunchModel?,
    val showStickyBanner: Boolean,
    val stickyBanner: StickyBannerLabelsModel?,
    val novAgeUrl: String? = null,
    val followUsButtonsModel: FollowUsButtonsModel,
    val followUsCustomProfileModel: FollowUsCustomProfileModel
)
