/*
 * Declares a contract that shows a two-button dialog on an Activity, with one callback per button.
 */
package cz.mitalor.app.domain.usecase

import android.app.Activity

interface ShowRemoveSelectedProductsDialogUseCase {
    fun execute(activity: Activity, onPositiveButton: () -> Unit, onNegativeButton: () -> Unit)
}
