/*
 * Builds a non-cancelable Material alert dialog from a DialogModel with its message and positive
 * button. The init block adds a title and a negative button only when the model supplies them, and
 * callers then call show.
 */
package cz.mitalor.app.presentation.ui.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.presentation.R

open class GeneralDialog(
    context: Context,
    dialogModel: DialogModel
) {
    val dialogBuilder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
        .setMessage(dialogModel.message)
        .setPositiveButton(dialogModel.positiveText) { _, _ -> dialogModel.onPositiveButton() }
        .setCancelable(false)

    init {
        dialogModel.title?.let { dialogBuilder.setTitle(it) }
        // Without a negative handler no negative button is added, even if negativeText is set.
        dialogModel.onNegativeButton?.let { onNegativeButton ->
            dialogBuilder.setNegativeButton(dialogModel.negativeText) { _, _ ->
                onNegativeButton()
            }
        }
    }

    fun show() {
        dialogBuilder.show()
    }
}
