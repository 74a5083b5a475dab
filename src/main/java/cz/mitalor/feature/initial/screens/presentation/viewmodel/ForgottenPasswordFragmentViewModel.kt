/*
 * Drives a forgotten-password screen: it reads the market's e-commerce flag once per start/stop
 * cycle and sends a recovery request for the entered username. The title, button text, username
 * hint and continue flag are all derived from that flag, so they have no value until it arrives.
 * Every result and user action reaches the view as a NavigationEvent posted to a single LiveData.
 * Recovery needs the dispose bag that the start/stop lifecycle supplies, so onStartStopObserve
 * must have run before recoverPasswordClicked can do anything.
 */
package cz.mitalor.feature.initial.screens.presentation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.model.TextInputViewModel
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.domain.usecase.RecoverPasswordUseCase
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException

class ForgottenPasswordFragmentViewModel(
    userName: String?,
    isFromAA: Boolean?,
    private val stringRepository: StringRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
    private val recoverPasswordUseCase: RecoverPasswordUseCase
    ) : LifecycleViewModel() {

    /**
     * Covers every outcome the fragment must act on. ShowErrorDialog carries the string resource
     * that recoverPasswordClicked picks from the failure type.
     */
    sealed class NavigationEvent : Event() {
        class ShowSuccessDialog : NavigationEvent()
        class GoBack : NavigationEvent()
        class GoForward(val username: String) : NavigationEvent()
        class ShowErrorDialog(@StringRes val stringId: Int) : NavigationEvent()
    }

    private val _navigationEvents = MutableLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = _navigationEvents

    private val ecommerceFlag = MutableLiveData<Boolean>()
    val isEcommerce: LiveData<Boolean> = ecommerceFlag
    private val loadingState = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loadingState
    /**
     * Only an explicit true turns the image on; a null or false isFromAA both give false.
     */
    private val _showBackgroundImage = MutableLiveData<Boolean>().default(isFromAA == true)
    val showBackgroundImage: LiveData<Boolean> = _showBackgroundImage
    private val _titleText = MediatorLiveData<String>()
    val titleText: LiveData<String> get() = _titleText

    private val _buttonText = MediatorLiveData<String>()
    val buttonText: LiveData<String> = _buttonText

    /**
     * Username field state. Its hint switches between two label resources each time the e-commerce
     * flag emits, and stays unset until then.
     */
    val usernameTextInputViewModel: TextInputViewModel = object : TextInputViewModel {
        private val _hintText = MediatorLiveData<String>()
        override val hintText: LiveData<String> = _hintText
        override val editText = MutableLiveData<String>()

        init {
            _hintText.addSource(isEcommerce) { isEcommerce ->
                _hintText.postValue(
                    if (isEcommerce)
                        stringRepository.getStringById(R.string.lbl_email_or_consultant)
                    else
                        stringRepository.getStringById(R.string.lbl_consultant_number)
                )
            }
        }
    }

    /**
     * True only when the market is e-commerce and the username is not blank. The two sources below
     * each recompute it from whichever input changed, reading the other input's current value.
     */
    private val _canContinueToSetPasswordScreen = MediatorLiveData<Boolean>()
    val canContinueToSetPasswordScreen: MediatorLiveData<Boolean> = _canContinueToSetPasswordScreen

    init {
        _titleText.addSource(isEcommerce) { isEcommerce ->
            _titleText.postValue(
                if (isEcommerce)
                    stringRepository.getStringById(R.string.lbl_forgot_password_ec_title)
                else
                    stringRepository.getStringById(R.string.lbl_screen_forgot_password)
            )
        }
        _buttonText.addSource(isEcommerce) { isEcommerce ->
            _buttonText.postValue(
                if (isEcommerce)
                    stringRepository.getStringById(R.string.lbl_forgot_password_ec_send)
                else
                    stringRepository.getStringById(R.string.lbl_send_recovery)
            )
        }

        // For example, if the flag arrives as true while the field already holds "abc", the result
        // is true; if the flag is false, the result is false whatever the username is.
        _canContinueToSetPasswordScreen.addSource(isEcommerce) { isEcommerce ->
            _canContinueToSetPasswordScreen.postValue(
                isEcommerce && !usernameTextInputViewModel.editText.value.isNullOrBlank()
            )
        }

        // Before the flag has loaded, isEcommerce.value is null, so typing alone always yields
        // false here.
        _canContinueToSetPasswordScreen.addSource(usernameTextInputViewModel.editText) { username ->
            _canContinueToSetPasswordScreen.postValue(
                isEcommerce.value == true && username.isNotBlank()
            )
        }

        // Prefills the field through postValue, so the value lands on the main thread later and
        // then triggers the username source above.
        if (userName != null) {
            usernameTextInputViewModel.editText.postValue(userName)
        }
    }

    /**
     * Does nothing if the field was never set; an empty string still navigates forward.
     */
    fun alreadyReceivedEmailClicked() {
        usernameTextInputViewModel.editText.value?.let {
            _navigationEvents.postValue(NavigationEvent.GoForward(it))
        }
    }
    /**
     * Runs on every start and keeps only the first emitted settings. The flag it posts to
     * ecommerceFlag feeds all the derived texts and the continue flag. The subscription is added
     * to the given bag.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        marketSettingsRepository.getCurrentMarketSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(MarketSettingsModel::isEcommerce)
            .firstOrError()
            .postValueTo(ecommerceFlag)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * After success, an e-commerce market moves forward with the current username, while any other
     * market, or one whose flag has not loaded, goes back.
     */
    fun onSuccessDialogClosed() {
        if (isEcommerce.value == true) {
            usernameTextInputViewModel.editText.value?.let {
                _navigationEvents.postValue(NavigationEvent.GoForward(it))
            }
        } else {
            _navigationEvents.postValue(NavigationEvent.GoBack())
        }
    }

    fun recoverPasswordClicked() {
        // Silently does nothing when there is no lifecycle bag or no username. Loading is set true
        // on subscribe and reset on both success and error. Results arrive on an io thread, which
        // is why every update uses postValue.
        startStopDisposeBag?.let { disposeBag ->
            usernameTextInputViewModel.editText.value?.let { username ->
                recoverPasswordUseCase.recoverPassword(username)
                    .doOnSubscribe { loadingState.postValue(true) }
                    .doOnTerminate { loadingState.postValue(false) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(
                        { _navigationEvents.postValue(NavigationEvent.ShowSuccessDialog()) },
                        { throwable ->
                            val errorStringRes =
                                when (throwable) {
                                    is WrongLoginCredentialsError -> R.string.txt_alert_ecommerce_forgot_failed
                                    is UserNotActivatedException -> R.string.error_alert_restore_user_not_enabled
                                    is UserNotFoundException -> R.string.txt_alert_ecommerce_forgot_failed
                                    is IOException -> R.string.error_alert_restore_connection
                                    else -> R.string.error_alert_restore_server
                                }
                            // Wrong credentials and an unknown user share one message, an
                            // IOException maps to the connection message, and any other error
                            // falls back to the server message.
                            _navigationEvents.postValue(NavigationEvent.ShowErrorDialog(errorStringRes))
                        }
                    ).addTo(disposeBag)
            }
        }
    }

    fun onBackClicked() {
        _navigationEvents.postValue(NavigationEvent.GoBack())
    }
}
