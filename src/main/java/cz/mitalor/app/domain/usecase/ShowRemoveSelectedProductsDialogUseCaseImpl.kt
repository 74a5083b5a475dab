/*
 * Builds and shows a yes/no dialog with no title, whose message and button labels come from
 * AAStringRepository; the caller's two callbacks are passed to the positive and negative buttons.
 */
package cz.mitalor.app.domain.usecase

import android.app.Activity

import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.presentation.ui.dialog.GeneralDialog
import cz.mitalor.data.R

class ShowRemoveSelectedProductsDialogUseCaseImpl(
    private val aaStringRepository: AAStringRepository
) : ShowRemoveSelectedProductsDialogUseCase {
    override fun execute(activity: Activity, onPositiveButton: () -> Unit, onNegativeButton: () -> Unit) {
        // Each call builds and shows a new dialog, looking up all three strings again.
        GeneralDialog(
            activity,
            DialogModel(
                title = null,
                message = aaStringRepository.getStringById(R.string.aa_saved_delete_dialog_message_after_sharing),
                positiveText = aaStringRepository.getStringById(R.string.aa_common_yes),
                negativeText = aaStringRepository.getStringById(R.string.aa_common_no),
                onPositiveButton = onPositiveButton,
                onNegativeButton = onNegativeButton
            )
        ).show()

    }
}
