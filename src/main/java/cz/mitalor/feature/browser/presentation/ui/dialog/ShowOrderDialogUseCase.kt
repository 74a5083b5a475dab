/*
 * Declares how an order dialog is shown from an Activity, with its text taken from an
 * OrderDialogModel and the user's button choice reported through two callbacks.
 */
package cz.mitalor.feature.browser.presentation.ui.dialog

import android.app.Activity

import cz.mitalor.feature.browser.domain.model.OrderDialogModel

/**
 * Shows order dialog with an action and a cancel button.
 * <p>
 *
 * @see [ShowOrderDialogUseCaseImpl]
 */
interface ShowOrderDialogUseCase {

    fun execute(activity: Activity,
                orderDialogModel: OrderDialogModel,
                onActionClicked: () -> Unit,
                onCancelClicked: () -> Unit)
}
