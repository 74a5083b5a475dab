/*
 * Lets a product view report navigation to a product and the selected item index.
 */
package cz.mitalor.multipleaction.ui.listener

import cz.mitalor.multipleaction.data.model.Product

interface ProductClickedListener {

    fun onProductNavigation(product: Product)

    fun onItemSelected(position: Int)
}
