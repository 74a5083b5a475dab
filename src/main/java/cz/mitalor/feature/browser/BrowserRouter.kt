/*
 * Declares navigation out of the browser feature, with each route launched from a given activity.
 */
package cz.mitalor.feature.browser

import android.app.Activity
import android.net.Uri

interface BrowserRouter {
    fun openExternalBrowser(activity: Activity, url: Uri)
    fun openPlayStoreRequest(caller: Activity)
    fun startSplash(caller: Activity)
}
