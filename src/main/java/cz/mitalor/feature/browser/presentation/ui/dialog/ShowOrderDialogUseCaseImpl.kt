/*
 * Shows the order dialog as a Material alert built from the model's title, message and button
 * labels. Each button runs its matching callback, and the dialog then closes.
 */
package cz.mitalor.feature.browser.presentation.ui.dialog

import android.app.Activity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.domain.model.OrderDialogModel

/**
 * Shows order dialog with an action and a cancel button.
 * <p>
 * @see [ShowOrderDialogUseCase]
 */
class ShowOrderDialogUseCaseImpl : ShowOrderDialogUseCase {

    override fun execute(activity: Activity,
                         orderDialogModel: OrderDialogModel,
                         onActionClicked: () -> Unit,
                         onCancelClicked: () -> Unit) {
        with(activity) {
            // The dialog is cancelable and has no cancel listener, so dismissing it with back or
            // an outside tap calls neither callback.
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                    .setTitle(orderDialogModel.title)
                    .setMessage(orderDialogModel.message)
                    .setPositiveButton(orderDialogModel.action) { _, _ ->
                        onActionClicked()
                    }
                    .setCancelable(true)
                    .setNegativeButton(orderDialogModel.cancel) { _, _ ->
                        onCancelClicked()
                    }
                    .show()
        }
    }
}
