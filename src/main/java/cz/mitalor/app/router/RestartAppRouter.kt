/*
 * Contract for building the splash intent and restarting the app from an activity.
 */
package cz.mitalor.app.router

import android.app.Activity
import android.content.Context
import android.content.Intent

interface RestartAppRouter {
    fun getSplashIntent(context: Context): Intent
    fun restartAppRequested(caller: Activity)
}
