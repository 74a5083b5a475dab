/*
 * Navigation contract for wishlist actions that leave the module: bottom bar visibility with a
 * layout callback, the basket, an external browser and the landing page.
 */
package cz.mitalor.feature.aa.wishlist

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment

interface WishlistRouter {

    fun changeBottomNavigationVisibility(
        caller: Fragment,
        shouldBeVisible: Boolean,
        updateLayout: (Int) -> Unit,
    )

    fun openBasket(caller: Fragment)

    fun openExternalBrowser(activity: Activity, uri: Uri)

    fun openLandingPage(caller: Fragment)
}
