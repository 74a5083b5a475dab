/*
 * Turns legacy router requests into activity launches: splash restarts the task, anonymous access
 * stacks the host screen, and the store request uses the injected build's application id.
 */
package cz.mitalor.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import cz.mitalor.app.presentation.ui.HostActivity
import cz.mitalor.base.androidextensions.activity.openGooglePlayStoreWithAppId
import cz.mitalor.base.app.AppBuild
import cz.mitalor.feature.splash.presentation.ui.activity.SplashActivity
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter

class LegacyRouterImpl(private val appBuild: AppBuild) : LegacyRouter {

    override fun getSplashIntent(context: Context): Intent {
        // NEW_TASK with CLEAR_TASK wipes the current task so splash becomes its root; the caller
        // must start the returned intent.
        return Intent(context, SplashActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
    }

    override fun openPlayStoreRequest(caller: Activity) {
        caller.openGooglePlayStoreWithAppId(appBuild.applicationId)
    }

    override fun startAnonymousAccess(caller: Activity) {
        // Without flags, the host screen lands above the caller.
        caller.startActivity(Intent(caller, HostActivity::class.java))
    }

    override fun startSplash(caller: Activity) {
        val intent = Intent(caller, SplashActivity::class.java)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        caller.startActivity(intent)
    }
}
