package cz.mitalor.feature.aa.landing.router

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator

/**
 * Navigation inside the landing feature. Each call moves through the nav controller of the passed
 * fragment, so the caller's current destination decides which routes exist.
 */
interface InternalLandingRouter {
    /**
     * Opens search page
     */
    fun openSearch(fragment: Fragment, extras: FragmentNavigator.Extras)

    /**
     * Opens PDP page
     */
    fun openPdp(
        fragment: Fragment,
        productCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int
    )

    /**
     * Opens Product Launch Pop Up dialog fragment
     */
    fun openProductLaunchPopUp(fragment: Fragment)

    /**
     * Opens Choose product page
     */
    fun openChooseProduct(fragment: Fragment, conceptCode: String)

    /**
     * Opens Brand page
     */
    fun openBrandPage(fragment: Fragment, id: String)

    /**
     * Opens LoginFragment
     */
    fun openLoginFragment(fragment: Fragment)

    /**
     * Opens device MailApp with [email] address
     */
    fun openMailApp(activity: Activity, email: String)

    /**
     * Opens device PhoneApp with [phoneNumber] number
     */
    fun openPhoneApp(activity: Activity, phoneNumber: String)

    /**
     * Opens PBS page
     */
    fun openPbs(fragment: Fragment)

    /**
     * Opens the scanner for the selected market
     */
    fun openScanner(fragment: Fragment)

    /**
     * Open given [url] in webView
     */
    fun openWebView(fragment: Fragment, url: Uri, isRegistrationUrl: Boolean)

    /**
     * Goes back one step in the caller's navigation graph.
     */
    fun navigateUp(fragment: Fragment)

}
