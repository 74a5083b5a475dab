/*
 * Handles a successful password reset. run() closes the progress dialog of the given
 * SetPasswordViewModel and then posts the reset-success string resource id to its success-dialog
 * LiveData.
 */
package cz.mitalor.initialscreens.viewmodel.login

import cz.mitalor.initialscreens.R

import io.reactivex.functions.Action

internal class ResetSuccessAction(
        private val url: String,
        private val username: String,
        private val tenant: String,
        private val model: SetPasswordViewModel,
        private val tempPassword: String?,
        private val newPassword: String?
) : Action {
    override fun run() {
        model.dismissProgressDialog()
        model.translateAndShowSuccessDialogLd.postValue(R.string.txt_alert_ecommerce_reset_success)
    }
}
