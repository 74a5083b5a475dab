/*
 * Shows a Material list dialog with edit-profile and logout entries and routes the tapped row to
 * the matching callback. The labels come from the string repository, and their array order defines
 * the indexes that the selection handler maps back to callbacks.
 */
package cz.mitalor.feature.browser.presentation.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.browser.R

class ShowMyPageToolsDialogUseCaseImpl(
    private val stringRepository: StringRepository
) : ShowMyPageToolsDialogUseCase {

    private fun onDialogItemSelected(
        onEditProfileClicked: () -> Unit,
        onLogoutClicked: () -> Unit,
        dialogInterface: DialogInterface,
        index: Int
    ) {
        // Index 0 is the first label and 1 the second, so reordering the array must be mirrored
        // here. Any other index does nothing.
        when (index) {
            0 -> onEditProfileClicked.invoke()
            1 -> onLogoutClicked.invoke()
        }
    }

    override fun execute(
        activity: Activity, onEditProfileClicked: () -> Unit, onLogoutClicked: () -> Unit
    ) {
        // The dialog is built with R.style.AlertDialogTheme, and show() displays it at once. It
        // therefore needs a live activity and the main thread, and a tap on an item dismisses the
        // list.
        MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
            .setItems(
                arrayOf(
                    stringRepository.getStringById(R.string.item_edit_profile_title),
                    stringRepository.getStringById(R.string.item_logout_title)
                )
            ) { di, index ->
                onDialogItemSelected(
                    onEditProfileClicked = onEditProfileClicked,
                    onLogoutClicked = onLogoutClicked,
                    dialogInterface = di,
                    index = index
                )
            }.show()
    }
}
