/*
 * Navigation goes through the given fragment's NavController, and intents are started from the
 * given activity.
 */
package cz.mitalor.feature.aa.catalog

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.mitalor.feature.aa.catalog.presentation.ui.fragment.CatalogFragmentDirections

class CatalogRouterImpl : CatalogRouter {
    override fun navigateUp(fragment: Fragment) {
        // The Boolean result of navigateUp is ignored.
        fragment.findNavController().navigateUp()
    }

    override fun openIntent(activity: Activity, intent: Intent) {
        // This throws ActivityNotFoundException when no installed app handles the intent.
        activity.startActivity(intent)
    }

    override fun openPdp(
        fragment: Fragment,
        productCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int,
    ) {
        // The navigation action must be reachable from the current destination, or navigate
        // throws.
        fragment.findNavController().navigate(
            CatalogFragmentDirections.toPdp(
                productCode,
                thumbnailWidth,
                thumbnailQuality,
            )
        )
    }
}
