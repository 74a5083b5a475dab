/*
 * Holds a benefit banner's display text and its URL.
 */
package cz.mitalor.feature.aa.landing.domain.model

data class BenefitBanner(
    val text: String,
    val url: String
)
