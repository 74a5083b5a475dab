/*
 * Implements PdpRouter with the Navigation component. The up, brand and action routes each look up
 * the fragment's NavController and navigate with the directions generated for PdpFragment.
 * External links are opened by starting an ACTION_VIEW activity.
 */
package cz.mitalor.feature.aa.pdp

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.aa.pdp.presentation.ui.fragment.PdpFragmentDirections

class PdpRouterImpl : PdpRouter {

    override fun navigateUp(fragment: Fragment) {
        val navController = fragment.findNavController()
        navController.navigateUp()
    }

    override fun openBrandPage(fragment: Fragment, brandId: String) {
        val navController = fragment.findNavController()
        val direction = PdpFragmentDirections.toBrand(brandId)
        navController.navigate(direction)
    }

    override fun openExternalBrowser(activity: Activity, uri: Uri) {
        // Uri.EMPTY is never launched; it is logged as an error instead, and no activity is
        // started.
        if (uri != Uri.EMPTY) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            Logger.e(IllegalStateException("Trying to load Uri.EMPTY"))
        }
    }

    override fun openPdpAction(fragment: Fragment, conceptCode: String, actionType: Int) {
        val navController = fragment.findNavController()
        val direction = PdpFragmentDirections.toPdpAction(conceptCode, actionType)
        navController.navigate(direction)
    }
}
