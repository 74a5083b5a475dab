/*
 * Holds full brand data, where only imageUrl may be null and concepts defaults to an empty list.
 */
package cz.mitalor.feature.aa.item.brand.domain.model

data class BrandModel(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val description: String,
    val concepts: List<String> = emptyList()
)
