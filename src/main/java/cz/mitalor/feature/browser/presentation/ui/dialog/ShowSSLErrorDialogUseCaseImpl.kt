/*
 * Shows the SSL error warning as a Material list dialog whose two items map to cancel and
 * continue. Item taps go through onSslErrorOptionClicked. Dismissing the dialog by back or an
 * outside tap also reports cancel, so leaving without choosing counts as cancelling.
 */
package cz.mitalor.feature.browser.presentation.ui.dialog

import android.app.Activity

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.browser.R

/**
 * Shows dialog warning about SSL error and allows user to
 * choose if the webpage should be loaded or not.
 * <p>
 * @see [ShowSSLErrorDialogUseCase]
 */
class ShowSSLErrorDialogUseCaseImpl(
    private val stringRepository: StringRepository
) : ShowSSLErrorDialogUseCase {

    override fun execute(
        activity: Activity,
        onProceedClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        with(activity) {
            // Title and items come from the StringRepository. The item array's order sets the
            // indexes used below, so reordering it swaps which callback each item runs.
            MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                    .setTitle(stringRepository.getStringById(R.string.lbl_ssl_error))
                    .setItems(
                            arrayOf(
                                    stringRepository.getStringById(R.string.aa_common_cancel),
                                    stringRepository.getStringById(R.string.lbl_continue)
                            )
                    ) { _, which ->
                        onSslErrorOptionClicked(onCancelClicked, onProceedClicked, which)
                    }
                    .setOnCancelListener { onCancelClicked() }
                    .show()
        }
    }

    private companion object {

         /**
          * Maps a tapped index to its callback: 0 cancels and 1 proceeds, while any other index
          * does nothing.
          */
         fun onSslErrorOptionClicked(onCancelClicked: () -> Unit,
                                     onProceedClicked: () -> Unit,
                                     which: Int) {
            when(which) {
                0 -> onCancelClicked()
                1 -> onProceedClicked()
            }
        }
    }
}
