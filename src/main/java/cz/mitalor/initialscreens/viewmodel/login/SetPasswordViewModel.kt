/*
 * Backs the set-password screen, where the user fills a temporary password, a new password and a
 * confirmation through bound observable fields. resetPassword checks that input, then finds the
 * username, tenant and access token, and subscribes to the backend reset call. Success is handled
 * by ResetSuccessAction and failures by errorConsumer. Every outcome reaches the view as a string
 * resource id posted to one of the LiveData fields. The injected fields must be filled in init
 * before resetPassword runs.
 */
package cz.mitalor.initialscreens.viewmodel.login

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository
import cz.mitalor.initialscreens.ext.capitalizeWord
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.viewmodel.BaseViewModel
import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.api.error.PasswordResetError
import cz.mitalor.oriflamebackend.model.forgot.ResetPasswordTo
import cz.mitalor.translations.Translator

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.io.IOException

import javax.inject.Inject

class SetPasswordViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Set by the caller. If it is null or blank when resetPassword runs, it is replaced by the
     * username stored in shared preferences.
     */
    var username: String? = null

    val titleText = ObservableField<String>()
    val translateAndShowToastLd = MutableLiveData<Int>()
    val translateAndShowSuccessDialogLd = MutableLiveData<Int>()
    val translateAndShowErrorDialogLd = MutableLiveData<Int>()

    val etTempPassword = ObservableField<String>()
    val etNewPassword = ObservableField<String>()
    val etConfirmPassword = ObservableField<String>()
    /**
     * Holds the drawable id of the mismatch icon, or 0 when no icon is shown. Only
     * checkPasswordsMatch sets it.
     */
    val errorShown = ObservableInt(0)
    val hasBackgroundResource = ObservableBoolean(InitialScreens.get().hasBackgroundResource())

    init {
        // When libraryComponent is null, nothing is injected, and the first access to a lateinit
        // field throws UninitializedPropertyAccessException.
        Builder.libraryComponent?.inject(this)
        val title = Translator.get().getString(R.string.lbl_reset_password_ec_title)
        @Suppress("UnnecessaryVariable")
        val titleToSet = title
        titleText.set(titleToSet.capitalizeWord())
    }

    /**
     * The progress dialog is closed first in every branch. An IOException gives a connection
     * toast, a PasswordResetError gives the failure dialog, and anything else gives a server
     * toast.
     */
    private val errorConsumer: Consumer<Throwable> = Consumer { e ->
        dismissProgressDialog()
        when (e) {
            is IOException -> translateAndShowToastLd.postValue(R.string.error_alert_restore_connection)
            is PasswordResetError -> {
                translateAndShowErrorDialogLd.postValue(R.string.txt_alert_ecommerce_reset_failed)
            }
            else -> translateAndShowToastLd.postValue(R.string.error_alert_restore_server)
        }
    }

    fun resetPassword() {
        val tempP = etTempPassword.get()?.trim()
        val pass = etNewPassword.get()?.trim()
        // Only non-null fields are checked here. A null field skips both length checks and is sent
        // as orEmpty() below.
        if (pass?.isEmpty() == true || tempP?.isEmpty() == true) {
            translateAndShowToastLd.postValue(R.string.error_alert_password)
            return
        } else if ((pass != null && pass.length < 3) || (tempP != null && tempP.length < 3)) {
            translateAndShowToastLd.postValue(R.string.error_alert_password2)
            return
        }

        // A mismatch only shows the error icon. No toast is posted.
        if (!checkPasswordsMatch()) {
            return
        }

        if (username.isNullOrBlank()) {
            username = sharedPreferencesRepository.getUsername()
        }

        showProgressDialog()

        // A missing tenant or username throws IllegalStateException out of this method rather than
        // posting an error id.
        val tenant = sessionManager.tenant
            ?: throw IllegalStateException("Cannot get market ID from session manager")
        // Shadows the property with a trimmed, non-null copy.
        val username = username?.trim()
            ?: throw IllegalStateException("Cannot get username")

        val resetUrl = InitialScreens.get().urlInteractor.getResetPasswordUrl(tenant)

        val pair = sessionManager.accessToken

        // Closes the dialog opened above before reporting, so a missing or invalid token does not
        // leave the progress dialog up.
        if (pair == null || !pair.isValid()) {
            dismissProgressDialog()
            translateAndShowErrorDialogLd.postValue(R.string.error_alert_unknown)
            return
        }

        @Suppress("UnnecessaryVariable")
        val authHeader = RequestHelper.getAuthHeader(pair)
            ?: throw IllegalStateException("AccessToken is invalid")

        val resetPasswordTo = ResetPasswordTo(tempP.orEmpty(), pass.orEmpty())
        // The backend call, authorized with the header built from the token, is converted by
        // RxJavaBridge into the RxJava 2 Completable type used here.
        val call: Completable = RxJavaBridge.toV2Completable(InitialScreens.get().backendLibrary.resetPassword(resetUrl, InitialScreens.get().authorizedRetrofit(authHeader), username, resetPasswordTo))
        val successAction: Action = ResetSuccessAction(resetUrl, username, tenant, this, tempP, pass)
        subscribeCompletable(
                call,
                successAction,
                errorConsumer
        )
    }

    // Compares the trimmed confirmation with the new password as entered
    private fun checkPasswordsMatch(): Boolean {
        @Suppress("UnnecessaryVariable") val confirm = etConfirmPassword.get()?.trim()
        val pass = etNewPassword.get()
        // A null confirmation counts as a match and clears the icon.
        return if (confirm != null && confirm != pass) {
            errorShown.set(R.drawable.ic_error)
            false
        } else {
            errorShown.set(0)
            true
        }
    }

}
