/*
 * Groups product rows with a total price already held as text.
 */
package cz.mitalor.feature.item.product.domain.model

data class ProductAdapterItemsModelWrapper(
        val items: List<ProductAdapterItemModel>,
        val totalPrice: String
)
