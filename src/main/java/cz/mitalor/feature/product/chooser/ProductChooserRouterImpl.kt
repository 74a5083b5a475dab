/*
 * Goes back through the fragment's navigation controller, so the fragment must be hosted inside a
 * navigation host.
 */
package cz.mitalor.feature.product.chooser

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class ProductChooserRouterImpl : ProductChooserRouter {
    override fun navigateUp(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }
}
