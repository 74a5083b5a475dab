/*
 * Backs a screen where the user enters a temporary password, a new password and its confirmation.
 * The three text inputs expose writable LiveData for the view. A mediator watches the new and
 * confirm fields and publishes a mismatch drawable id, or null when they match. setNewPassword
 * first runs validateInput, then calls the use case on the IO scheduler, toggling the loading flag
 * around the request and turning its outcome into navigation events. The request runs only when
 * startStopDisposeBag is non-null, and its subscription is tied to that bag.
 */
package cz.mitalor.feature.initial.screens.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.TextInputViewModel
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.domain.usecase.SetNewPasswordUseCase
import cz.mitalor.oriflamebackend.api.error.PasswordResetError
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException

class SetPasswordFragmentViewModel(
    isFromAA: Boolean?,
    private val userName: String,
    private val stringRepository: StringRepository,
    private val setNewPasswordUseCase: SetNewPasswordUseCase,
    private val isChangingOneTimePassword: Boolean
) : LifecycleViewModel() {

    // region LiveData

    private val navigationEvents = MutableLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = navigationEvents

    private val loadingState = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = loadingState

    /**
     * True only when isFromAA is exactly true; both null and false give false.
     */
    val showBackgroundImage: LiveData<Boolean> = MutableLiveData<Boolean>().default(isFromAA == true)

    /**
     * The hint is resolved once, at construction; editText is mutable so the view can write typed
     * text into it.
     */
    val tempPasswordViewModel = object : TextInputViewModel {
        private val editLiveData = MutableLiveData<String>()
        private val hintLiveData = MutableLiveData<String>().default(stringRepository.getStringById(R.string.lbl_temporary_password))
        override val editText: MutableLiveData<String>
            get() = editLiveData
        override val hintText: LiveData<String>
            get() = hintLiveData
    }

    val newPasswordViewModel = object : TextInputViewModel {
        private val editLiveData = MutableLiveData<String>()
        private val hintLiveData = MutableLiveData<String>().default(stringRepository.getStringById(R.string.lbl_new_password))
        override val editText: MutableLiveData<String>
            get() = editLiveData
        override val hintText: LiveData<String>
            get() = hintLiveData
    }

    val confirmPasswordViewModel = object : TextInputViewModel {
        private val editLiveData = MutableLiveData<String>()
        private val hintLiveData = MutableLiveData<String>().default(stringRepository.getStringById(R.string.lbl_confirm_password))
        override val editText: MutableLiveData<String>
            get() = editLiveData
        override val hintText: LiveData<String>
            get() = hintLiveData
    }

    /**
     * Holds a drawable resource id, not a string id, or null when there is no mismatch.
     */
    private val errorResIdMediator = MediatorLiveData<Int?>()
    val errorResId: LiveData<Int?> = errorResIdMediator

    // endregion

    init {
        with(errorResIdMediator) {
            // Each callback compares its own new value with the other field's current value, so
            // typing in either field re-evaluates the pair. postValue delivers the result
            // asynchronously on the main thread.
            addSource(newPasswordViewModel.editText) { updateNewPasswordError(it) }
            addSource(confirmPasswordViewModel.editText) { updateConfirmPasswordError(it) }
        }
    }

    private fun updateNewPasswordError(newPassword: String?) {
        val error = if (passwordsMatch(newPassword, confirmPasswordViewModel.editText.value)) {
            null
        } else {
            R.drawable.ic_error_password_match
        }
        errorResIdMediator.postValue(error)
    }

    private fun updateConfirmPasswordError(confirmPassword: String?) {
        val error = if (passwordsMatch(confirmPassword, newPasswordViewModel.editText.value)) {
            null
        } else {
            R.drawable.ic_error_password_match
        }
        errorResIdMediator.postValue(error)
    }

    /**
     * Branches are checked in order and the first match wins. For example, new "ab", temp "abcd"
     * and confirm "ab" fail the length branch and show error_alert_password2. A blank userName
     * only logs and returns false with no dialog. A mismatch also returns false silently, leaving
     * errorResId to signal it. The confirm field is never length-checked, only compared to the new
     * password.
     */
    fun validateInput(): Boolean {
        val newPasswordText: String? = newPasswordViewModel.editText.value?.trim()
        val tempPasswordText = tempPasswordViewModel.editText.value?.trim()
        val confirmPasswordText: String? = confirmPasswordViewModel.editText.value?.trim()
        when {
            newPasswordText.isNullOrBlank() ||
                tempPasswordText.isNullOrBlank() ||
                confirmPasswordText.isNullOrBlank() -> {
                // Password must not be empty.
                navigationEvents.postValue(NavigationEvent.ShowErrorDialog(R.string.error_alert_password))
            }

            // Smart casts from the previous branch make both values non-null here; the length is
            // measured after trimming.
            newPasswordText.length < MINIMAL_PASSWORD_LENGTH || tempPasswordText.length < MINIMAL_PASSWORD_LENGTH -> {
                // Password must be at least 3 characters long.
                navigationEvents.postValue(NavigationEvent.ShowErrorDialog(R.string.error_alert_password2))
            }

            userName.isBlank() -> {
                Logger.e(IllegalStateException("Username is null in ${SetPasswordFragmentViewModel::class.java::getSimpleName}"))
            }

            passwordsMatch(newPasswordText, confirmPasswordText) -> {
                // All good.
                return true
            }

            else -> Unit // Show nothing. Just prevent the operation.
        }
        return false
    }

    fun setNewPassword() {
        if (validateInput()) {
            // If the bag is null, nothing is sent and no loading or result event is posted.
            startStopDisposeBag?.apply {
                val tempPassword = tempPasswordViewModel.editText.value.orEmpty()
                val newPassword = newPasswordViewModel.editText.value.orEmpty()
                setNewPasswordUseCase
                    .setNewPassword(userName, tempPassword, newPassword, isChangingOneTimePassword)
                    .doOnSubscribe { loadingState.postValue(true) }
                    .doOnTerminate { loadingState.postValue(false) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { navigationEvents.postValue(NavigationEvent.ShowSuccessDialog()) },
                        {
                            // Network failures map to the connection message, PasswordResetError
                            // maps to the reset-failed text, and anything else maps to the generic
                            // server error.
                            val errorMessage = when (it) {
                                is IOException -> R.string.error_alert_restore_connection
                                is PasswordResetError -> R.string.txt_alert_ecommerce_reset_failed
                                else -> R.string.error_alert_restore_server
                            }
                            navigationEvents.postValue(NavigationEvent.ShowErrorDialog(errorMessage))
                        }
                    ).addTo(this)
            }
        }
    }

    /**
     * An empty or null value on either side counts as a match, so no mismatch icon appears until
     * both fields have text: ("abc", "") gives true, while ("abc", "abd") gives false. In
     * validateInput both sides are already non-blank, so the comparison is exact.
     */
    fun passwordsMatch(newPassword: String?, confirmPassword: String?): Boolean {
        return when {
            newPassword.isNullOrEmpty() -> true
            confirmPassword.isNullOrEmpty() -> true
            else -> newPassword == confirmPassword
        }
    }

    fun onBackClicked() = navigationEvents.postValue(NavigationEvent.GoBack())

    fun onSuccessDialogClosed() = navigationEvents.postValue(NavigationEvent.SetPasswordCompleted())

    /**
     * Each event is a fresh Event instance wrapping one navigation step; ShowErrorDialog carries
     * the string resource to display.
     */
    sealed class NavigationEvent : Event() {
        class GoBack : NavigationEvent()
        class ShowSuccessDialog : NavigationEvent()
        class SetPasswordCompleted : NavigationEvent()
        class ShowErrorDialog(@StringRes val stringId: Int) : NavigationEvent()
    }

    companion object {
        /**
         * Applied to the trimmed new and temporary passwords only.
         */
        const val MINIMAL_PASSWORD_LENGTH = 3
    }
}
