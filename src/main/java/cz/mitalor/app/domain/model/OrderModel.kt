/*
 * Describes an order with customer names, optional contact details and comment, product lines, a
 * value, and an optional basket flag.
 */
package cz.mitalor.app.domain.model

import androidx.annotation.Keep

@Keep
data class OrderModel(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phone: String?,
    val comment: String?,
    val products: List<OrderProductModel>,
    val value: String,
    val addToBasket: Boolean?
)
