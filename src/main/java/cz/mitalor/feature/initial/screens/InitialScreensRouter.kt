/*
 * Contract for leaving the initial-screens flow toward other modules or a browser; each call
 * receives the Activity or Fragment that performs the navigation.
 */
package cz.mitalor.feature.initial.screens

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment

interface InitialScreensRouter {

    fun startAnonymousAccess(activity: Activity)

    fun openBrowserModule(activity: Activity)

    fun openExternalBrowser(activity: Activity, url: Uri)

    fun openJoiningFee(caller: Fragment)
}
