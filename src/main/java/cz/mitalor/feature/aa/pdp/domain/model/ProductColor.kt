/*
 * Describes one product color by optional name, hex string and image URL.
 */
package cz.mitalor.feature.aa.pdp.domain.model

data class ProductColor(
    val name: String?,
    val hex: String?,
    val imageURL: String?,
)
