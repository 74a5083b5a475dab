/*
 * Routes scanner screens through the navigation controller found from the passed fragment. AR is
 * the one exception: it starts a UnityManager from the activity.
 */
package cz.mitalor.feature.scanner

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tallavia.unity.UnityManager
import cz.mitalor.feature.scanner.legacy.ScannerFragmentDirections

class ScannerRouterImpl : ScannerRouter {
    override fun navigateUp(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }

    override fun openAR(activity: Activity, locale: String, translations: Map<String, String>) {
        // A new UnityManager is created on each call.
        UnityManager(locale, translations).checkRequirementsAndStart(activity)
    }

    override fun openMultiProduct(fragment: Fragment) {
        fragment.findNavController().navigate(ScannerFragmentDirections.toMultiproduct())
    }

    override fun openWebView(fragment: Fragment, url: String) {
        // Uri.parse does not validate, so a malformed url still reaches the web view destination
        // as a Uri.
        val directions = ScannerFragmentDirections.toAAwebview(Uri.parse(url))

        fragment.findNavController().navigate(directions)
    }
}
