/*
 * Contract for opening a Uri in an external browser from an Activity.
 */
package cz.mitalor.feature.joiningfee

import android.app.Activity
import android.net.Uri

interface JoiningfeeRouter {
    fun openExternalBrowser(activity: Activity, url: Uri)
}
