/*
 * Receives the current shopping bag item count.
 */
package cz.mitalor.oriflamebrowser.manager

interface ShoppingBagCounterInterface {
    fun updateShoppingBagCount(count: Int)
}
