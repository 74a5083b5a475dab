/*
 * Navigation operations for the product detail screen: going up, opening a brand page, opening a
 * PDP action, and opening an external browser.
 */
package cz.mitalor.feature.aa.pdp

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment

interface PdpRouter {
    fun navigateUp(fragment: Fragment)
    fun openBrandPage(fragment: Fragment, brandId: String)
    fun openExternalBrowser(activity: Activity, uri: Uri)
    fun openPdpAction(fragment: Fragment, conceptCode: String, actionType: Int)
}
