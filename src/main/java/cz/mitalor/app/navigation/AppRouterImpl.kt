/*
 * Implements the app's navigation contract with activity intents, Navigation component actions and
 * external-app intents. Activity routes start the target screen from the caller; splash, restart
 * and browser routes clear the task first so the new screen becomes its only activity. Fragment
 * routes look up the caller's NavController and follow navigation-graph actions, so the caller
 * must be hosted in a NavHostFragment.
 */
package cz.mitalor.app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import cz.mitalor.app.R
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.presentation.ui.HostActivity
import cz.mitalor.base.androidextensions.activity.openGooglePlayStoreWithAppId
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import cz.mitalor.feature.initial.screens.presentation.ui.InitialHostActivity
import cz.mitalor.feature.initial.screens.presentation.ui.fragment.LoginFragmentDirections
import cz.mitalor.feature.splash.presentation.ui.activity.SplashActivity

class AppRouterImpl : AppRouter {

    companion object {
        /**
         * Application id passed to the Play Store helper in openPlayStoreRequest.
         */
        const val PKG_NAME = "com.tallavia.tallavia"
    }

    override fun startAnonymousAccess(caller: Activity) {
        val intent = Intent(caller, HostActivity::class.java)
        caller.startActivity(intent)
    }

    override fun startSplash(caller: Activity) {
        val intent = Intent(caller, SplashActivity::class.java).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK; together they drop the existing
            // back stack so splash starts fresh.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        caller.startActivity(intent)
    }

    override fun getSplashIntent(context: Context): Intent =
        Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

    /**
     * NONE falls back to the initial screens, the same route as INITIAL_SCREENS.
     */
    override fun startModule(caller: Activity, module: ModuleEnum) {
        when (module) {
            ModuleEnum.ANONYMOUS_ACCESS -> startAnonymousAccess(caller)
            ModuleEnum.INITIAL_SCREENS -> openInitialScreensModule(caller)
            ModuleEnum.BROWSER -> openBrowserModule(caller)
            ModuleEnum.NONE -> openInitialScreensModule(caller)
        }
    }

    private fun openInitialScreensModule(caller: Activity) {
        val intent = Intent(caller, InitialHostActivity::class.java)
        caller.startActivity(intent)
    }

    override fun openBrowserModule(caller: Activity) {
        val intent = Intent(caller, BrowserHostActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        caller.startActivity(intent)
    }

    override fun onOnboardingFinished(caller: Fragment) {
        // The lazy delegate is read right away on the next line, so the controller lookup happens
        // immediately.
        val navController: NavController by lazy { caller.findNavController() }
        navController.navigate(R.id.to_main)
    }

    override fun openOnboarding(caller: Fragment) {
        val navController: NavController by lazy { caller.findNavController() }
        navController.navigate(R.id.to_onboarding)
    }

    override fun openMainFragment(caller: Fragment) {
        val navController: NavController by lazy { caller.findNavController() }
        navController.navigate(R.id.to_main)
    }

    override fun openJoiningFee(caller: Fragment) {
        // The generated direction is an action defined for the login fragment, so navigate fails
        // unless the current destination can reach it.
        caller.findNavController().navigate(LoginFragmentDirections.toJoiningfee())
    }

    /**
     * Same intent as startSplash: restarting means relaunching splash on a cleared task.
     */
    override fun restartAppRequested(caller: Activity) {
        val intent = Intent(caller, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        caller.startActivity(intent)
    }

    override fun openExternalBrowser(activity: Activity, url: Uri) {
        // Only a Uri equal to Uri.EMPTY is rejected, and it is logged rather than thrown; any
        // other Uri is handed to whichever app handles ACTION_VIEW.
        if (url != Uri.EMPTY) {
            val intent = Intent(Intent.ACTION_VIEW, url)
            activity.startActivity(intent)
        } else {
            Logger.e(IllegalStateException("Trying to load Uri.EMPTY"))
        }
    }

    override fun openPlayStoreRequest(caller: Activity) {
        caller.openGooglePlayStoreWithAppId(PKG_NAME)
    }
}
