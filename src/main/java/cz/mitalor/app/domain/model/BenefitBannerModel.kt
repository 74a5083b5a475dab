/*
 * Banner settings: whether it is shown, its text and its link.
 */
package cz.mitalor.app.domain.model

data class BenefitBannerModel(
    val enabled: Boolean,
    val text: String,
    val url: String
)
