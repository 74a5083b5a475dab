/*
 * Builds a non-cancelable Material alert for a service message and logs analytics events when it
 * is shown and when a button is clicked. The builder is created once from the supplied context,
 * then the init block may add an action button, so each show() uses that same setup. A close or
 * action click logs its own event before calling the matching callback.
 */
package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.analytics.domain.model.EventServiceMessageActionClicked
import cz.mitalor.feature.analytics.domain.model.EventServiceMessageReadClicked
import cz.mitalor.feature.analytics.domain.model.EventServiceMessageShown
import cz.mitalor.feature.splash.R

/**
 * Defines a dialog used to display service messages.
 * Automatically logs analytics events when shown and when a button has been clicked.
 */
class ServiceMessageDialog(
        getContext: () -> Context,
        stringRepository: StringRepository,
        private val onPositiveButton: () -> Unit,
        private val onNegativeButton: () -> Unit
) {

    /**
     * Declared above the init block so it exists before init adds the positive button, because
     * Kotlin runs initializers in textual order.
     */
    private val dialogBuilder = MaterialAlertDialogBuilder(
            getContext.invoke(),
            R.style.AlertDialogTheme
    )
            .setTitle(stringRepository.getStringById(R.string.service_message_header))
            .setCancelable(false)
            .setMessage(stringRepository.getStringById(R.string.service_message_body))
            .setNegativeButton(stringRepository.getStringById(R.string.service_message_close_button_txt)) {
                dialog, which ->
                onCloseClicked(dialog, which)
            }

    fun show() {
        // Logged on every show() call, before the dialog appears.
        EventServiceMessageShown().log()
        dialogBuilder.show()
    }

    init {
        // The URL string only decides whether the action button exists; when it is empty, just the
        // close button is shown.
        if (stringRepository.getStringById(R.string.service_message_action_button_url).isNotEmpty()) {
            dialogBuilder.setPositiveButton(stringRepository.getStringById(R.string.service_message_action_button_txt)) {
                dialog, which ->
                onActionClicked(dialog, which)
            }
        }
    }

    private fun onCloseClicked(dialog: DialogInterface, which: Int) {
        EventServiceMessageReadClicked().log()
        onNegativeButton.invoke()
    }

    private fun onActionClicked(dialog: DialogInterface, which: Int) {
        EventServiceMessageActionClicked().log()
        onPositiveButton.invoke()
    }

}
