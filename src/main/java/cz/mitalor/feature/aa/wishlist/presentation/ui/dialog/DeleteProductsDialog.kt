/*
 * Builds a delete confirmation dialog that cannot be cancelled: string resources fill a
 * DialogModel at construction, and that model feeds a themed Material builder which show()
 * displays. Only the positive button runs the caller's callback.
 */
package cz.mitalor.feature.aa.wishlist.presentation.ui.dialog

import android.content.Context
import android.content.DialogInterface

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.feature.aa.wishlist.R

class DeleteProductsDialog(
    context: Context,
    onPositiveButton: () -> Unit
) {

    // No title; the negative action does nothing
    private val dialogModel = DialogModel(
        null,
        context.getString(R.string.aa_saved_delete_dialog_message),
        context.getString(R.string.aa_saved_delete_dialog_positive_button_title),
        context.getString(R.string.aa_saved_delete_dialog_negative_button_title),
        onPositiveButton,
        {}
    )

    /**
     * With setCancelable(false), back press and outside taps cannot close the dialog, so the user
     * must choose one of the two buttons.
     */
    private val dialogBuilder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
        .setMessage(dialogModel.message)
        .setPositiveButton(dialogModel.positiveText) { _: DialogInterface, _: Int ->
            dialogModel.onPositiveButton()
        }
        .setNegativeButton(dialogModel.negativeText) { _: DialogInterface, _: Int ->
            // Only dismisses the dialog
        }
        .setCancelable(false)

    /**
     * Each call creates and shows a new dialog from the same builder.
     */
    fun show() {
        dialogBuilder.show()
    }
}
