/*
 * Event telling listeners which product's selection flipped and its new state.
 */
package cz.mitalor.feature.item.product.presentation.ui.viewholder

data class ProductSelectStateChangedEventData(
    val productCode: String,
    val isNowSelected: Boolean
)
