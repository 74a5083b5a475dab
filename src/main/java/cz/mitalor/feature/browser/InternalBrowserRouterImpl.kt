/*
 * Launches intents for the browser, showing a long error toast and logging when no installed
 * activity can handle one, and hands section switches to the enclosing BrowserFragment.
 */
package cz.mitalor.feature.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.fragment.BrowserFragment

class InternalBrowserRouterImpl : InternalBrowserRouter {

    override fun openIntent(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_alert_unknown, Toast.LENGTH_LONG).show()
            Logger.e(e)
        }
    }

    /**
     * Does nothing unless the fragment's parent is a BrowserFragment, because the safe cast yields
     * null otherwise.
     */
    override fun switchSection(to: WebSection, url: String, fragment: Fragment) {
        (fragment.parentFragment as? BrowserFragment)?.switchSection(to, url)
    }
}
