/*
 * Holds a product's code together with its base and current prices, both kept as optional strings.
 */
package cz.mitalor.feature.item.product.domain.model

data class ProductPriceModel(
    val productCode: String,
    val basePrice: String?,
    val currentPrice: String?,
)
