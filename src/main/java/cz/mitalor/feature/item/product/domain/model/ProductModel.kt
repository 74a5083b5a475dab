/*
 * Product data with numeric prices and optional volume and colour details; only productCode must
 * be given.
 */
package cz.mitalor.feature.item.product.domain.model

data class ProductModel(
    val productCode: String,
    val conceptCode: String? = null,

    val imageUrl: String? = null,

    val basePrice: Double? = null,
    val currentPrice: Double? = null,

    val volume: String? = null,
    val volumeUnit: String? = null,

    val color: String? = null,
    val colorHexCode: String? = null,
    val colorImageUrl: String? = null
) {
    /**
     * True only when productCode has a non-whitespace character and basePrice is set; currentPrice
     * may still be null.
     */
    val isValid
        get() = !productCode.isBlank() && basePrice != null
}
