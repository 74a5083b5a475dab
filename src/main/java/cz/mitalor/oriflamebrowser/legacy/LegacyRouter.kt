/*
 * Navigation contract the legacy code uses to reach the splash screen, anonymous access and the
 * Play Store request.
 */
package cz.mitalor.oriflamebrowser.legacy

import android.app.Activity
import android.content.Context
import android.content.Intent

interface LegacyRouter {

    fun getSplashIntent(context: Context): Intent

    fun startAnonymousAccess(caller: Activity)

    fun startSplash(caller: Activity)

    fun openPlayStoreRequest(caller: Activity)
}
