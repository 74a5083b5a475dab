/*
 * Contract for showing a dialog that pairs a message resource with a sponsor ID.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.domain.usecase

import android.app.Activity

interface ShowSponsorIdDialogUseCase {
    
    fun execute(
        activity: Activity,
        messageResId: Int,
        onPositiveButton: () -> Unit,
        sponsorId: String
    )
    
}
