/*
 * Navigation contract the chooser uses to leave its screen from a given fragment.
 */
package cz.mitalor.feature.product.chooser

import androidx.fragment.app.Fragment

interface ProductChooserRouter {
    fun navigateUp(fragment: Fragment)
}
