package cz.mitalor.feature.aa.landing.router

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment

/**
 * Navigation that leaves the landing graph or changes the host's bottom navigation.
 */
interface LandingRouter {

    /**
     * Opens external browser that should point to [uri]
     */
    fun openExternalBrowser(activity: Activity, uri: Uri)

    /**
     * Changes visibility of the bottom navigation.
     */
    fun changeBottomNavigationVisibility(caller: Fragment, shouldBeVisible: Boolean, updateLayout: (Int) -> Unit)

}
