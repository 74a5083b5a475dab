/*
 * Declares how an SSL error warning is shown from an Activity, with the user's choice to stop or
 * continue reported through two callbacks.
 */
package cz.mitalor.feature.browser.presentation.ui.dialog

import android.app.Activity

/**
 * Shows dialog warning about SSL error and allows user to
 * choose if the webpage should be loaded or not.
 * <p>
 * The result is propagated to the caller via callbacks [onCancelClicked], [onProceedClicked].
 * <p>
 * @see [ShowSSLErrorDialogUseCaseImpl]
 */
interface ShowSSLErrorDialogUseCase {

    fun execute(
        activity: Activity,
        onProceedClicked: () -> Unit,
        onCancelClicked: () -> Unit
    )
}
