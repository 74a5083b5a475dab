/*
 * Contract for showing a retry dialog on an activity with a message resource and two button
 * callbacks.
 */
package cz.mitalor.app.domain.usecase

import android.app.Activity

interface ShowRetryDialogUseCase {
    fun execute(
        activity: Activity,
        messageResId: Int,
        onPositiveButton: () -> Unit,
        onNegativeButton: () -> Unit
    )
}
