/*
 * Decides the user's account mode from the market settings and stores it through SessionManager.
 * getUserModeConfig fetches the settings through an AppModule it builds itself. On success it
 * passes the settings to saveUserModeConfig, and on failure it passes null. In both outcomes it
 * then notifies the listener. saveUserModeConfig keeps any mode that is already valid.
 */
package cz.mitalor.oriflamebrowser.util

import android.content.Context
import cz.mitalor.oriflamebackend.model.SettingsValues
import cz.mitalor.oriflamebrowser.account.AccountMode
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.util.dagger.AppModule
import io.reactivex.functions.Consumer

object ModeChecker {

    interface OnModeCheckerListener {
        fun onModeChecked()
    }

    /**
     * Fetches the market settings and saves the user mode config from them (from null when the
     * fetch fails, as the splash flow does), then tells the listener.
     */
    @JvmStatic
    fun getUserModeConfig(context: Context, listener: OnModeCheckerListener) {
        // A new AppModule is built from the application context on each call.
        val module = AppModule(context.applicationContext)
        module.getBaseSubscriptionWrapper().subscribe<SettingsValues>(
            module.getSettingsManager().settings,
            Consumer { settingsValues ->
                saveUserModeConfig(context, settingsValues)
                listener.onModeChecked()
            },
            Consumer {
                saveUserModeConfig(context, null)
                listener.onModeChecked()
            }
        )
    }

    fun saveUserModeConfig(context: Context, settingsValues: SettingsValues?) {
        // A stored valid mode is never overwritten here, even when the fetched settings differ.
        if (SessionManager.userHasValidMode(context)) return

        // Null settings make both flags false, so a failed fetch leads to "disabled" and PRO_MODE.
        val modeSelectorEnabled = settingsValues?.modeSelector == "enabled"
        val defaultUserMode = settingsValues?.defaultMode == AccountMode.NORMAL_MODE.getAPIValue()

        if (modeSelectorEnabled) {
            SessionManager.setModeSelectorEnabled(context, "enabled")
            // With the selector enabled, the stored mode is cleared rather than defaulted.
            SessionManager.setUserAccountMode(context, null)
        } else {
            SessionManager.setModeSelectorEnabled(context, "disabled")
            // Only a defaultMode equal to NORMAL_MODE's API value gives NORMAL_MODE, and any other
            // value gives PRO_MODE.
            SessionManager.setUserAccountMode(context, if (defaultUserMode) AccountMode.NORMAL_MODE else AccountMode.PRO_MODE)
        }
    }
}
