/*
 * Bundles the landing page content into one immutable value. Nullable fields may be absent, while
 * both legal links must always be given.
 */
package cz.mitalor.feature.aa.landing.presentation.model

import android.net.Uri
import cz.mitalor.feature.aa.landing.domain.model.IconicProductModel
import cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel

data class LandingPagePresentationModel(
    val recommendedConcepts: List<ConceptAdapterItemModel>,
    val brands: List<BrandAdapterItemModel>,
    val landingVideoUrls: Pair<String?, String?>,
    val supportPhoneNumber: String?,
    val supportEmail: String?,
    val termsOfUseUrl: Uri,
    val privacyPolicyUrl: Uri,
    val iconicProduct: IconicProductModel?,
    val productLaunchCode: String?
)
