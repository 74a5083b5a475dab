/*
 * Immutable pair of a banner's text and its URL.
 */
package cz.mitalor.app.domain.model.aa

data class BenefitBannerModel(val text: String, val url: String)
