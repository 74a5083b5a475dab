/*
 * Shows a GeneralDialog whose text is the resolved message followed by the sponsor ID, with copy
 * and cancel button labels; the caller's callback is the positive action and the other action does
 * nothing.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.domain.usecase

import android.app.Activity
import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.presentation.ui.dialog.GeneralDialog
import cz.mitalor.data.R

internal class ShowSponsorIdDialogUseCaseImpl(
    private val aaStringRepository: AAStringRepository
) : ShowSponsorIdDialogUseCase {
    
    override fun execute(
        activity: Activity,
        messageResId: Int,
        onPositiveButton: () -> Unit,
        sponsorId: String
    ) {
        // The ID sits on its own line below the message, so a message "Your ID:" and ID "123" give
        // "Your ID:\n123".
        val dialogMessage = "${aaStringRepository.getStringById(messageResId)}\n$sponsorId"
        
        GeneralDialog(
            activity,
            DialogModel(
                null,
                dialogMessage,
                aaStringRepository.getStringById(R.string.aa_common_copy),
                aaStringRepository.getStringById(R.string.aa_common_cancel),
                onPositiveButton,
                {}
            )
        ).show()
    }
    
}
