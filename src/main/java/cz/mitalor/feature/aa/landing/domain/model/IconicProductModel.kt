/*
 * Describes a product by its concept code, with an optional name and image URL.
 */
package cz.mitalor.feature.aa.landing.domain.model

data class IconicProductModel(
    val conceptCode: String,
    val name: String?,
    val imageUrl: String?
)
