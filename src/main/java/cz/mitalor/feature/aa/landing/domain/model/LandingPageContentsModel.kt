/*
 * Holds the content of a landing page as one immutable value: display flags, an optional benefit
 * banner, concept and brand lists, optional links and contact details, registration buttons and a
 * featured product.
 */
package cz.mitalor.feature.aa.landing.domain.model

/**
 * Only the two flags and the link and contact strings have defaults, so every other property must
 * be passed; the banner and launch model may still be null.
 */
data class LandingPageContentsModel(
    val isScanningEnabled: Boolean = false,
    val isProductStandardsVisible: Boolean = true,
    val benefitBanner: BenefitBanner?,
    val recommendedConcepts: List<String>,
    val brands: List<String>,
    val landingVideoUrl: String? = null,
    val landingVideoThumbnailUrl: String? = null,
    val businessOpportunityUrl: String? = null,
    val supportPhoneNumber: String? = null,
    val supportEmail: String? = null,
    val termsOfUseUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val registrations: String,
    val registrationButtons: List<RegistrationButton>,
    val iconicProduct: IconicProductModel,
    val productLaunchModel: ProductLaunchModel?,
)
