/*
 * Contract for passing a received URL, with its fragment, onward.
 */
package cz.mitalor.feature.charts

import androidx.fragment.app.Fragment

interface ChartsRouter {
    fun onExampleUrlReceived(fragment: Fragment, url: String)
}
