/*
 * Declares the two kinds of order event: a shared order and a checkout.
 */
package cz.mitalor.app.domain.usecase

enum class OrderEventType {
    ORDER_SHARED,
    ORDER_CHECKOUT
}
