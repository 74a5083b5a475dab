/*
 * Declares navigation inside the browser feature: launching an intent from an activity, or moving
 * a fragment to another web section at a URL.
 */
package cz.mitalor.feature.browser

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import cz.mitalor.feature.browser.presentation.ui.WebSection

interface InternalBrowserRouter {
    fun openIntent(activity: Activity, intent: Intent)
    fun switchSection(to: WebSection, url: String, fragment: Fragment)
}
