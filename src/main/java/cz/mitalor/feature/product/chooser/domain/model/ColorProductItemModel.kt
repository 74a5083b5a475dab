/*
 * One color option of a product; its codes, color and image fields are all nullable.
 */
package cz.mitalor.feature.product.chooser.domain.model

data class ColorProductItemModel(
    val productCode: String?,
    val conceptCode: String?,
    val color: String?,
    val colorHexCode: String?,
    val colorImageUrl: String?,
    val isSaved: Boolean,
)
