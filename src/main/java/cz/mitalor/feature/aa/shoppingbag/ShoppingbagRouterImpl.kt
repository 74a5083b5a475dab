package cz.mitalor.feature.aa.shoppingbag

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Default [ShoppingbagRouter] implementation for Shopping Bag fragments.
 */
class ShoppingbagRouterImpl : ShoppingbagRouter {
    override fun navigateUp(fragment: Fragment) {
        // Throws if the fragment has no NavController; the boolean result is ignored.
        fragment.findNavController().navigateUp()
    }
}
