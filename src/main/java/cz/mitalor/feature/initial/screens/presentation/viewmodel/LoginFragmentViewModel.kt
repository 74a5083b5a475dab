/*
 * Drives a login screen: it holds the username and password inputs, exposes flags that hide links
 * while the soft keyboard is open, and turns every user action into one stream of navigation
 * events. onStartStopObserve loads the terms URL and the enabled state of the links, and starts
 * watching the keyboard. onLoginClicked runs an Rx chain that signs in, logs an analytics event
 * for the user's role, then fetches blocking codes to choose the next screen. Login needs the
 * inherited startStopDisposeBag to be set. All LiveData writes use postValue because the Rx work
 * finishes on io threads.
 */
package cz.mitalor.feature.initial.screens.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.domain.model.TextInputViewModel
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.navigation.KeyboardTriggerBehavior
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.analytics.domain.model.EventAppLoggedConsultant
import cz.mitalor.feature.analytics.domain.model.EventAppLoggedEndCustomer
import cz.mitalor.feature.analytics.domain.model.EventUserInAaSigningIn
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.OneTimePasswordUsed
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials
import cz.mitalor.feature.initial.screens.domain.usecase.GetTermsLinkUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.GetUsersValidBlockingCodesUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.IsBecomeConsultantLinkEnabledUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.IsEndCustomerUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.IsTermsLinkEnabledUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.LoginViaUserCredentialsUseCase
import cz.mitalor.feature.initial.screens.presentation.ext.mapToMessage
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class LoginFragmentViewModel(
    userName: String?,
    private val isFromAA: Boolean?,
    private val isTermsLinkEnabledUseCase: IsTermsLinkEnabledUseCase,
    private val isBecomeConsultantLinkEnabledUseCase: IsBecomeConsultantLinkEnabledUseCase,
    private val loginViaUserCredentialsUseCase: LoginViaUserCredentialsUseCase,
    private val getUsersValidBlockingCodesUseCase: GetUsersValidBlockingCodesUseCase,
    private val stringRepository: StringRepository,
    private val isEndCustomerUseCase: IsEndCustomerUseCase,
    private val lastModuleRepository: LastModuleRepository,
    private val getTermsLinkUseCase: GetTermsLinkUseCase,
) : LifecycleViewModel() {

    /**
     * Must be assigned before onStartStopObserve runs; otherwise the keyboard is never observed
     * and keyboardOpen stays false.
     */
    var keyboardTriggerBehavior: KeyboardTriggerBehavior? = null

    val usernameViewModel: TextInputViewModel = object : TextInputViewModel {
        override val hintText: LiveData<String> =
            MutableLiveData<String>().default_(stringRepository.getStringById(R.string.lbl_email_or_consultant))
        override val editText = MutableLiveData<String>()
    }

    val passwordViewModel: TextInputViewModel = object : TextInputViewModel {
        override val hintText: LiveData<String> =
            MutableLiveData<String>().default_(stringRepository.getStringById(R.string.lbl_password))
        override val editText = MutableLiveData<String>()
    }

    private val loadingState = MutableLiveData<Boolean>().default_(false)
    val isLoading: LiveData<Boolean> = loadingState

    /**
     * True only when isFromAA is exactly true; null and false both give false.
     */
    val showBackgroundImage: LiveData<Boolean> =
        MutableLiveData<Boolean>().default_(isFromAA == true)

    private val keyboardOpen: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)

    private val becomeConsultantEnabled: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default_(false)

    private val termsEnabled: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default_(false)

    /**
     * Each source recomputes with the other's current value, so the link shows only when enabled
     * and the keyboard is not open. Example: enabled true, keyboard opens, value becomes false;
     * keyboard closes, value becomes true again.
     */
    val becomeConsultantVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(keyboardOpen) { postValue(it.not() && becomeConsultantEnabled.value == true) }
        addSource(becomeConsultantEnabled) { postValue(it && keyboardOpen.value != true) }
    }

    /**
     * Mirrors keyboardOpen directly, so the forgot-password link is gone exactly while the
     * keyboard is open.
     */
    val forgotPasswordGone: LiveData<Boolean> = keyboardOpen

    /**
     * Same rule as becomeConsultantVisible, applied to the terms link.
     */
    val termsVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(keyboardOpen) { postValue(it.not() && termsEnabled.value == true) }
        addSource(termsEnabled) { postValue(it && keyboardOpen.value != true) }
    }
    val termsLabel: LiveData<String> = MutableLiveData<String>().default_( stringRepository.getStringById(R.string.terms_conditions))
    /**
     * Stays null until getTermsLinkUseCase emits, so a terms click before then does nothing.
     */
    private val termsUrl = MutableLiveData<String>()

    private val navigationEventSource = MutableLiveData<LoginNavigationEvent>()
    val navigationEvent: LiveData<LoginNavigationEvent> = navigationEventSource

    /**
     * The prefilled name is posted, not set, so reading editText.value right after construction
     * may still give null.
     */
    init {
        userName?.let {
            usernameViewModel.editText.postValue(it)
        }
    }

    fun onBecomeClicked() {
        navigationEventSource.postValue(
            LoginNavigationEvent.Browser(
                stringRepository.getStringById(R.string.link_become_consultant)
            )
        )
    }

    fun onLoginClicked() {
        val username = usernameViewModel.editText.value
        val password = passwordViewModel.editText.value

        // Empty input is reported with the wrong-credentials message, and no network call is made.
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            val errorMessage = WrongLoginCredentialsError().mapToMessage(stringRepository)
            navigationEventSource.postValue(
                LoginNavigationEvent.ShowErrorDialog(
                    errorMessage
                )
            )
            return
        }

        // Without a dispose bag the click is ignored silently and no loading state is shown.
        val disposeBag = startStopDisposeBag ?: return


        // Order of the chain: the login completes, then the end-customer check runs and feeds
        // logLogin, then ignoreElement drops that boolean so the blocking codes are fetched.
        // Loading turns on at subscribe and off after success or error alike.
        loginViaUserCredentialsUseCase.login(
            UserCredentials(
                usernameViewModel.editText.value.orEmpty(),
                passwordViewModel.editText.value.orEmpty()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .andThen(
                isEndCustomerUseCase.isCurrentlyLoggedUserEndCustomer()
                    .doAfterSuccess(::logLogin)
            )
            .ignoreElement()
            .andThen(
                getUsersValidBlockingCodesUseCase.getCodes()
            )
            .doOnSubscribe { loadingState.postValue(true) }
            .doAfterTerminate { loadingState.postValue(false) }
            .subscribe(
                { codes ->

                    if (codes.isEmpty()) {
                        /*
                        * FALL BACK TO BROWSER APPLICATION
                        */
                        lastModuleRepository.module = ModuleEnum.BROWSER
                        // No blocking codes means the last module is recorded as BROWSER before
                        // the user is sent to the old browser app.
                        navigationEventSource.postValue(LoginNavigationEvent.OldBrowserApp())
                    } else {
                        // Only the first code's id is passed on; any further codes are ignored.
                        navigationEventSource.postValue(LoginNavigationEvent.JoiningFee(codes.first().id))
                    }
                },
                {
                    // A used one-time password leads to the set-password flow for the typed
                    // username, not to an error dialog.
                    if (it is OneTimePasswordUsed) {
                        navigationEventSource.postValue(
                            LoginNavigationEvent.SetPassword(
                                usernameViewModel.editText.value.orEmpty(),
                                isChangingOneTimePassword = true
                            )
                        )
                    } else {
                        // Every other failure, including errors from the end-customer or codes
                        // steps, becomes a dialog message.
                        val errorMessage = it.mapToMessage(stringRepository)
                        navigationEventSource.postValue(
                            LoginNavigationEvent.ShowErrorDialog(errorMessage)
                        )
                    }
                }
            )
            .addTo(disposeBag)
    }


    /**
     * Each subscription is added to the given bag, so all of them end together. Errors are
     * swallowed, so on failure both link flags keep their default false and termsUrl stays null.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        getTermsLinkUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(termsUrl)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        isTermsLinkEnabledUseCase.get(IsTermsLinkEnabledUseCase.TermsSeenFrom.LOGIN)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(termsEnabled)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        isBecomeConsultantLinkEnabledUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(becomeConsultantEnabled)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // The keyboard is observed only when both lifecycleOwner and keyboardTriggerBehavior are
        // present; any status other than OPEN counts as closed.
        lifecycleOwner?.also {
            keyboardTriggerBehavior?.observe(it) { status ->
                when (status) {
                    KeyboardTriggerBehavior.Status.OPEN -> keyboardOpen.postValue(true)
                    KeyboardTriggerBehavior.Status.CLOSED -> keyboardOpen.postValue(false)
                    else -> keyboardOpen.postValue(false)
                }
            }
        }
    }

    /**
     * Runs after the end-customer check succeeds. A login from AA logs the AA event in addition to
     * exactly one role event, so it produces two events.
     */
    private fun logLogin(isEndCustomer: Boolean) {
        if (isFromAA == true) {
            EventUserInAaSigningIn().log()
        }
        if (isEndCustomer) {
            EventAppLoggedEndCustomer().log()
        } else {
            EventAppLoggedConsultant().log()
        }
    }

    fun arrowBackClicked() {
        navigationEventSource.postValue(LoginNavigationEvent.Back())
    }

    /**
     * The username may be null or empty here; it is passed on unchanged.
     */
    fun onForgotClicked() {
        navigationEventSource.postValue(
            LoginNavigationEvent.ForgotPassword(usernameViewModel.editText.value)
        )
    }

    /**
     * Reads the value that onStartStopObserve loaded; a null URL produces no event.
     */
    fun onTermsClicked() {
        termsUrl.value?.let {
            navigationEventSource.postValue(LoginNavigationEvent.Browser(it))
        }
    }

    /**
     * Each subclass is created fresh every time it is posted, so consecutive events of the same
     * kind are distinct instances.
     */
    sealed class LoginNavigationEvent : Event() {
        class ForgotPassword(val username: String?) : LoginNavigationEvent()
        class ShowErrorDialog(val message: String) : LoginNavigationEvent()
        /**
         * Holds the id of the first blocking code returned after login.
         */
        class JoiningFee(val blockingId: Long) : LoginNavigationEvent()
        class SetPassword(
            val username: String,
            val isChangingOneTimePassword: Boolean
        ) : LoginNavigationEvent()

        class Browser(val url: String) : LoginNavigationEvent()
        class OldBrowserApp : LoginNavigationEvent()
        class Back : LoginNavigationEvent()
    }
}
