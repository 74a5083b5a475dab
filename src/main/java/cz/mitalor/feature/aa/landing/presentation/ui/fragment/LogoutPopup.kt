/*
 * Shows a two-button confirmation dialog and passes the user's choice to one of two callbacks;
 * each show() call builds a new dialog.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cz.mitalor.feature.aa.landing.R

/**
 * Asks before leaving the anonymous area: "log out" runs [buttonLogoutClick], "try later" runs
 * [buttonTryLaterClick]; both close the popup.
 */
class LogoutPopup(
    private val activityContext: Activity,
    private val buttonLogoutClick: () -> Unit,
    private val buttonTryLaterClick: () -> Unit
) {
    fun show() {
        // No cancel listener is set, so closing the dialog with back or an outside tap runs
        // neither callback.
        AlertDialog.Builder(activityContext)
            .setMessage(R.string.aa_logout_popup_message)
            .setPositiveButton(R.string.aa_logout_popup_logout) { _, _ -> buttonLogoutClick() }
            .setNegativeButton(R.string.aa_logout_popup_try_later) { _, _ -> buttonTryLaterClick() }
            .show()
    }
}
