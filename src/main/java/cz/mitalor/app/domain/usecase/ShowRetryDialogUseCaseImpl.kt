/*
 * Shows a retry dialog on the given activity. Its title, message and button labels are all
 * resolved through the string repository, and its buttons run the caller's callbacks.
 */
package cz.mitalor.app.domain.usecase

import android.app.Activity
import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.presentation.ui.dialog.GeneralDialog
import cz.mitalor.data.R

class ShowRetryDialogUseCaseImpl(
    private val aaStringRepository: AAStringRepository
) : ShowRetryDialogUseCase {

    override fun execute(
        activity: Activity,
        messageResId: Int,
        onPositiveButton: () -> Unit,
        onNegativeButton: () -> Unit
    ) {
        // The dialog is built and shown immediately on each call.
        GeneralDialog(
            activity,
            DialogModel(
                title = aaStringRepository.getStringById(R.string.aa_error_title),
                message = aaStringRepository.getStringById(messageResId),
                positiveText = aaStringRepository.getStringById(R.string.aa_error_button),
                negativeText = aaStringRepository.getStringById(R.string.aa_common_cancel),
                onPositiveButton = onPositiveButton,
                onNegativeButton = onNegativeButton,
            )
        ).show()
    }
}
