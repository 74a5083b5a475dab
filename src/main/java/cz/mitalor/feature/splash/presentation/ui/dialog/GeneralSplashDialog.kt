/*
 * Shows a Material alert dialog built from a DialogModel. The message and positive button are set
 * when the builder is created. The init block then adds a title and a negative button only when
 * the model supplies them. The dialog is not cancelable, so the user must close it with a button,
 * and each show() call creates and displays a new dialog from the same builder.
 */
package cz.mitalor.feature.splash.presentation.ui.dialog

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.feature.splash.R

open class GeneralSplashDialog(context: Context, dialogModel: DialogModel) {

    private val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
        .setMessage(dialogModel.message)
        .setPositiveButton(dialogModel.positiveText, PositiveClickListener(dialogModel))
        .setCancelable(false)


    init {
        dialogModel.title?.let { builder.setTitle(it) }
        // The negative button appears only when onNegativeButton is non-null. negativeText is used
        // as the label in that case.
        dialogModel.onNegativeButton?.let { builder.setNegativeButton(dialogModel.negativeText, NegativeClickListener(it)) }
    }

    fun show() {
        builder.show()
    }

    private class PositiveClickListener(private val model: DialogModel) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            model.onPositiveButton.invoke()
        }
    }

    private class NegativeClickListener(private val callback: () -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            callback.invoke()
        }
    }
}
