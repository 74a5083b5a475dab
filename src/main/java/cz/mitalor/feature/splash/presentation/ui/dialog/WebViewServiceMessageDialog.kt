/*
 * Follows the same flow as ServiceMessageDialog, but uses the old-browser message and its own
 * analytics events, and attaches webViewVersion to the shown event. The non-cancelable builder is
 * made once from the supplied context. Init adds the action button only when its URL string is
 * non-empty, and each button logs its event before calling its callback.
 */
package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.analytics.domain.model.EventServiceMessageOldBrowserActionClicked
import cz.mitalor.feature.analytics.domain.model.EventServiceMessageOldBrowserReadClicked
import cz.mitalor.feature.analytics.domain.model.EventServiceMessageOldBrowserShown
import cz.mitalor.feature.splash.R

class WebViewServiceMessageDialog(
        getContext: () -> Context,
        stringRepository: StringRepository,
        private val webViewVersion: String?,
        private val onPositiveButton: () -> Unit,
        private val onNegativeButton: () -> Unit
) {
    /**
     * Must stay above init, since init calls setPositiveButton on it and initializers run in
     * textual order.
     */
    private val dialogBuilder = MaterialAlertDialogBuilder(
            getContext.invoke(),
            R.style.AlertDialogTheme
    )
            .setTitle(stringRepository.getStringById(R.string.service_message_header))
            .setCancelable(false)
            .setMessage(stringRepository.getStringById(R.string.service_message_body_old_browser_and))
            .setNegativeButton(stringRepository.getStringById(R.string.service_message_close_button_txt)) {
                    dialog, which ->
                onCloseClicked(dialog, which)
            }

    fun show() {
        // A null webViewVersion is logged as an empty string.
        EventServiceMessageOldBrowserShown(webViewVersion ?: "").log()
        dialogBuilder.show()
    }

    init {
        // This only decides whether the button exists; the URL itself is not passed to the button.
        if (stringRepository.getStringById(R.string.service_message_action_button_old_browser_url_and).isNotEmpty()) {
            dialogBuilder.setPositiveButton(stringRepository.getStringById(R.string.service_message_action_button_txt)) {
                    dialog, which ->
                onActionClicked(dialog, which)
            }
        }
    }

    private fun onCloseClicked(dialog: DialogInterface, which: Int) {
        EventServiceMessageOldBrowserReadClicked().log()
        onNegativeButton.invoke()
    }

    private fun onActionClicked(dialog: DialogInterface, which: Int) {
        EventServiceMessageOldBrowserActionClicked().log()
        onPositiveButton.invoke()
    }

}
