/*
 * Holds one product's display data, with prices as formatted strings that are null when missing,
 * and isDiscounted set when the raw base and current prices differ.
 */
package cz.mitalor.feature.aa.pdp.presentation.model

import cz.mitalor.app.presentation.model.ImageUrlsWithThumbnail
import cz.mitalor.feature.aa.pdp.domain.model.ProductColor

data class ProductPresentationModel(
        val code: String,
        val name: String?,
        val conceptCode: String,
        val imageUrlsWithThumbnail: ImageUrlsWithThumbnail?,
        val price: String?,
        val basePrice: String? = null,
        val colorAndCode: String?,
        val volume: String?,
        val isDiscounted: Boolean,
        val color: ProductColor
)
