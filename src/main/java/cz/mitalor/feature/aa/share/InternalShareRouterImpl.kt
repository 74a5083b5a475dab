/*
 * Routes the share screen either out to another app with a text link or back to the wishlist
 * through the fragment's navigation graph.
 */
package cz.mitalor.feature.aa.share

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.mitalor.feature.aa.share.presentation.ui.fragment.ShareFragmentDirections

class InternalShareRouterImpl : InternalShareRouter {

    /**
     * Offers the link as plain text to any app that can send it.
     */
    override fun shareLink(activity: Activity, link: String) {
        activity.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link),
                null
            )
        )
    }

    override fun navigateBackToWishlist(fragment: Fragment) {
        // Throws if the fragment is not hosted in a NavHostFragment, and the action must exist
        // from the current destination.
        fragment.findNavController().navigate(ShareFragmentDirections.toWishlist())
    }
}
