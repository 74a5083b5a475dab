/*
 * Data a badge tap hands on: concept, default product, flags and image.
 */
package cz.mitalor.feature.item.product.presentation.model

data class BadgeClickedEventModel(
    val conceptCode: String,
    val defaultProductCode: String?,
    val isMultiProduct: Boolean,
    val isSaved: Boolean,
    val imageUrl: String?,
)
