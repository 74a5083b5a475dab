/*
 * Converts parts of the LandingPageQuery response into domain models through extension functions
 * used by the remote data source. Optional sections that lack required text become null rather
 * than a partly filled model. Registration buttons and the iconic product always produce values,
 * with empty-string fallbacks.
 */
@file:JvmName("LandingPageContentsRemoteDataSourceKt")

package cz.mitalor.feature.aa.landing.data.datasource.remote

import cz.mitalor.apollo.landingPage.LandingPageQuery
import cz.mitalor.feature.aa.landing.domain.model.BenefitBanner
import cz.mitalor.feature.aa.landing.domain.model.IconicProductModel
import cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel
import cz.mitalor.feature.aa.landing.domain.model.RegistrationButton

fun LandingPageQuery.BenefitBanner.toModel(): BenefitBanner? {
    val text = this.text
    val url = this.url
    // Both text and url must be non-empty: text "Sale" with url "" gives null.
    return if (text.isNullOrEmpty() || url.isNullOrEmpty()) null
    else BenefitBanner(text, url)
}

fun LandingPageQuery.MarketSettings.getRegistrationButtons(): List<RegistrationButton> =
    registrationButtons
        .edges
        .map {
            // A null key becomes ""; label and url are passed through unchanged.
            RegistrationButton(
                it.node.label,
                it.node.url,
                it.node.key.orEmpty()
            )
        }

/**
 * A missing concept gives code "" and name null.
 */
fun LandingPageQuery.MarketSettings.getIconicProduct(): IconicProductModel =
    IconicProductModel(
        iconicProduct.concept?.code.orEmpty(),
        iconicProduct.concept?.name,
        iconicProduct.imageUrl
    )

fun LandingPageQuery.MarketSettings.getProductLaunch(): ProductLaunchModel? =
    launch
        ?.takeIf {
            // Requires a concept with a non-blank code, plus non-blank imageUrl, title and button;
            // body may be null. These checks keep the !! below from throwing. For example, a title
            // of "  " makes the whole result null.
            it.concept != null && it.concept?.code.isNullOrBlank().not() && it.imageUrl
                .isNullOrBlank()
                .not() && it.title.isNullOrBlank().not() && it.button.isNullOrBlank()
                .not()
        }
        ?.let {
            ProductLaunchModel(
                imageUrl = it.imageUrl!!,
                title = it.title!!,
                body = it.body,
                buttonText = it.button!!,
                conceptCode = it.concept!!.code!!
            )
        }
