/*
 * Display form of a product: prices are strings, and the raw current price may also be kept as a
 * Double.
 */
package cz.mitalor.feature.item.product.domain.model

data class ProductItemModel(
        val productName: String?,
        val productCode: String,
        val conceptCode: String,
        val imageUrl: String?,
        val basePrice: String?,
        val currentPrice: String?,
        val hashCode: Int?,
        val currentPriceUnformatted: Double? = null
)
