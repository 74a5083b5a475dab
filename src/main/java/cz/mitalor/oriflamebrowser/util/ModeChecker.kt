package cz.mitalor.oriflamebrowser.util

import android.content.Context
import cz.mitalor.oriflamebackend.model.SettingsValues
import cz.mitalor.oriflamebrowser.account.AccountMode
import cz.mitalor.oriflamebrowser.account.SessionManager

object ModeChecker {
    fun saveUserModeConfig(context: Context, settingsValues: SettingsValues?) {
        // A mode already stored wins, so server settings are applied only until a valid mode
        // exists.
        if (SessionManager.userHasValidMode(context)) return

        // Null settings make both flags false: the selector is disabled and PRO_MODE is stored.
        val modeSelectorEnabled = settingsValues?.mode_selector == "enabled"
        val defaultUserMode = settingsValues?.default_mode == AccountMode.NORMAL_MODE.getAPIValue()

        if (modeSelectorEnabled) {
            SessionManager.setModeSelectorEnabled(context, "enabled")
            // Mode is cleared so the user picks one.
            SessionManager.setUserAccountMode(context, null)
        } else {
            SessionManager.setModeSelectorEnabled(context, "disabled")
            SessionManager.setUserAccountMode(context, if (defaultUserMode) AccountMode.NORMAL_MODE else AccountMode.PRO_MODE)
        }
    }
}
