/*
 * Pairs a product code with the quantity it should be changed to.
 */
package cz.mitalor.feature.item.product.presentation.model

data class ChangeProductQuantityEventData(
    val productCode: String,
    val newQuantity: Int,
)
