/*
 * Carries out the router with the Navigation component and plain activity launches. Going back and
 * opening a product detail page both go through the fragment's NavController. External intents
 * start directly on the activity.
 */
package cz.mitalor.feature.aa.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.aa.webview.presentation.ui.fragment.AAWebViewFragmentDirections

internal class AAWebViewRouterRouterImpl : AAWebViewRouterRouter {
    override fun navigateUp(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }

    override fun openIntent(activity: Activity, intent: Intent) {
        // If no app can handle the intent, a long toast shows and the error is logged, so the
        // screen does not crash.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_alert_unknown, Toast.LENGTH_LONG).show()
            Logger.e(e)
        }
    }

    override fun openPdp(
        fragment: Fragment,
        productCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int,
    ) {
        // The fragment must be hosted in a NavHost whose current destination defines this action.
        // Otherwise the navigation call throws.
        fragment.findNavController()
            .navigate(
                AAWebViewFragmentDirections.toPdp(
                    productCode,
                    thumbnailWidth,
                    thumbnailQuality,
                ),
            )
    }
}
