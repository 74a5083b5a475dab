/*
 * One order line holding a product code and quantity, kept from shrinking by @Keep.
 */
package cz.mitalor.app.domain.model

import androidx.annotation.Keep

@Keep
data class OrderProductModel(
    val code: String,
    val quantity: Int
)
