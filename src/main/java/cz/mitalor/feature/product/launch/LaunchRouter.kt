/*
 * Declares one navigation callback that takes a fragment and a received URL string.
 */
package cz.mitalor.feature.product.launch

import androidx.fragment.app.Fragment

interface LaunchRouter {
    fun onExampleUrlReceived(fragment: Fragment, url: String)
}
