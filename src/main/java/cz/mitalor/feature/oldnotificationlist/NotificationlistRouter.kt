/*
 * Declares the navigation hook for a URL received inside a fragment.
 */
package cz.mitalor.feature.oldnotificationlist

import androidx.fragment.app.Fragment

interface NotificationlistRouter {
    fun onExampleUrlReceived(fragment: Fragment, url: String)
}
