/*
 * Declares how a list dialog of profile actions is shown with callbacks for its entries.
 */
package cz.mitalor.feature.browser.presentation.ui.dialog

import android.app.Activity

interface ShowMyPageToolsDialogUseCase {
    fun execute(activity: Activity, onEditProfileClicked: () -> Unit, onLogoutClicked: () -> Unit)
}
