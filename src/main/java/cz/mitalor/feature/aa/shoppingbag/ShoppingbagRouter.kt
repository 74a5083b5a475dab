package cz.mitalor.feature.aa.shoppingbag

import androidx.fragment.app.Fragment

/**
 * Shopping Bag screen navigation.
 */
interface ShoppingbagRouter {
    /**
     * The fragment is needed to locate its navigation controller.
     */
    fun navigateUp(fragment: Fragment)
}
