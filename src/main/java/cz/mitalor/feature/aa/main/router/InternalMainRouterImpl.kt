/*
 * Carries out the main feature's navigation: showing or hiding the activity's bottom navigation,
 * switching to the basket or landing graphs, and opening links in another app.
 */
package cz.mitalor.feature.aa.main.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cz.mitalor.app.ui.view.BeautyBottomNavigationView
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.aa.main.R

class InternalMainRouterImpl : InternalMainRouter {

    /**
     * Does nothing when the fragment has no activity or the view is not found. updateLayout is
     * called only when hiding.
     */
    override fun changeBottomNavigationVisibility(caller: Fragment, shouldBeVisible: Boolean, updateLayout: (Int) -> Unit) {
        caller.activity?.findViewById<BeautyBottomNavigationView>(R.id.bottomNavigationView)?.run {
            // The height is reported before the navigation gets hidden
            visibility = if (shouldBeVisible) View.VISIBLE else View.GONE.apply { updateLayout.invoke(this@run.height) }
        }
    }

    /**
     * Popping first removes the current destination, so the basket graph replaces it instead of
     * stacking above it.
     */
    override fun openBasket(caller: Fragment) {
        caller.findNavController()
            .run {
                popBackStack()
                navigate(R.id.navgraph_aa_shoppingbag)
            }
    }

    override fun openLandingPage(caller: Fragment) {
        caller.findNavController().navigate(R.id.navgraph_aa_landing)
    }

    override fun openExternalBrowser(activity: Activity, uri: Uri) {
        // An empty Uri is logged as an error, and no activity is started.
        if (uri != Uri.EMPTY) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            Logger.e(IllegalStateException("Trying to load Uri.EMPTY"))
        }
    }
}
