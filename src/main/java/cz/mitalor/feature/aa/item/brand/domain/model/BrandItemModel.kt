/*
 * Holds the brand fields used for display; name and imageUrl default to null.
 */
package cz.mitalor.feature.aa.item.brand.domain.model

data class BrandItemModel(
    val id: String,
    val name: String? = null,
    val imageUrl: String? = null
)
