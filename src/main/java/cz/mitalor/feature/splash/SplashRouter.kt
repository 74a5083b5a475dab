package cz.mitalor.feature.splash

import android.app.Activity
import android.net.Uri
import cz.mitalor.app.domain.model.ModuleEnum

/** Navigation actions used by the Splash flow. */
interface SplashRouter {
    /** Opens the supplied URL in an external browser. */
    fun openExternalBrowser(
        activity: Activity,
        url: Uri,
    )

    /** Opens the app listing in Google Play for the caller. */
    fun openPlayStoreRequest(caller: Activity)

    /** Starts the requested module from the caller activity. */
    fun startModule(
        caller: Activity,
        module: ModuleEnum,
    )
}
