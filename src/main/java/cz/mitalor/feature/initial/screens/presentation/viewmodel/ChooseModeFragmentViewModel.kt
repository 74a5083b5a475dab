/*
 * Backs the screen where the user picks guest access or sign-in, exposing LiveData for
 * login-disabled state, the terms link and a single navigation stream. Each time
 * onStartStopObserve runs, it subscribes on io threads to market settings, the terms URL, the
 * terms-link flag and the sticky-banner flag, and posts each result into its LiveData. The
 * subscriptions go into the bag the base class passes in. Click handlers post ChooseModeNavigation
 * events, and onTermsClicked only acts once termsUrl has been filled by those subscriptions.
 */
package cz.mitalor.feature.initial.screens.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.initial.onboarding.domain.repository.OnboardingSeenRepository
import cz.mitalor.feature.initial.screens.domain.usecase.GetTermsLinkUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.IsTermsLinkEnabledUseCase
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class ChooseModeFragmentViewModel(
    private val isTermsLinkEnabledUseCase: IsTermsLinkEnabledUseCase,
    stringRepository: StringRepository,
    private val onboardingSeenRepository: OnboardingSeenRepository,
    private val getTermsLinkUseCase: GetTermsLinkUseCase,
    private val stickyBannerRepository: StickyBannerRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
) : LifecycleViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>().default_(false)
    val isLoading: LiveData<Boolean> = mutableLoading

    /**
     * Has no default, so isLoginDisabled holds no value until market settings emit.
     */
    private val mutableLoginDisabled = MutableLiveData<Boolean>()
    val isLoginDisabled: LiveData<Boolean> = mutableLoginDisabled

    private val mutableTermsLinkEnabled = MutableLiveData<Boolean>().default_(false)
    val termsLinkEnabled: LiveData<Boolean> = mutableTermsLinkEnabled

    /**
     * Read once from resources at construction and never updated.
     */
    val termsText: LiveData<String> =
        MutableLiveData<String>().default_(
            stringRepository.getStringById(cz.mitalor.feature.initial.screens.R.string.terms_conditions)
        )

    /**
     * Private and read only by onTermsClicked, so the URL is never exposed to the view.
     */
    private val termsUrl = MutableLiveData<String>()

    /**
     * All navigation goes through one LiveData fed by postValue, so if two events are posted
     * before the main thread runs, such as NewAppPopUp and a click, only the later one is
     * delivered.
     */
    private val mutableNavigation = MutableLiveData<ChooseModeNavigation>()
    val navigationEvent: LiveData<ChooseModeNavigation> = mutableNavigation

    fun onGuestUserClicked() {
        mutableNavigation.postValue(ChooseModeNavigation.AnonymousAccess())
    }

    fun onSignInClicked() {
        // The seen flag is read at click time, not cached.
        mutableNavigation.postValue(getOnboardingOrLoginNavigation())
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        // Errors are swallowed, so if settings fail, mutableLoginDisabled keeps no value.
        marketSettingsRepository.getCurrentMarketSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { it.isLoginDisabled }
            .postValueTo(mutableLoginDisabled)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // If this fails, termsUrl stays null and terms clicks do nothing.
        getTermsLinkUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(termsUrl)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // CHOOSE_MODE tells the use case which screen is asking.
        isTermsLinkEnabledUseCase.get(IsTermsLinkEnabledUseCase.TermsSeenFrom.CHOOSE_MODE)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableTermsLinkEnabled)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        getTermsLinkUseCase.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(termsUrl)
            .subscribeIgnoringError()
            .addTo(disposeBag)

        // The callback runs on an io thread, which is why the handler uses postValue.
        stickyBannerRepository.isEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeLoggingW(::showNewAppPopUpIfEnabled)
            .addTo(disposeBag)
    }

    fun onBackClicked() {
        mutableNavigation.postValue(ChooseModeNavigation.Back())
    }

    fun onTermsClicked() {
        // Reads the value directly, so a click before the URL arrives is dropped.
        termsUrl.value?.let {
            mutableNavigation.postValue(ChooseModeNavigation.Browser(it))
        }
    }

    /**
     * A false value posts nothing, so the popup event appears only when the banner is enabled.
     */
    private fun showNewAppPopUpIfEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            mutableNavigation.postValue(ChooseModeNavigation.NewAppPopUp())
        }
    }

    private fun getOnboardingOrLoginNavigation(): ChooseModeNavigation {
        // seen true gives Login, otherwise Onboarding.
        return if (onboardingSeenRepository.seen) ChooseModeNavigation.Login()
        else ChooseModeNavigation.Onboarding()
    }

    /**
     * Each subclass is a class rather than an object, so every post creates a new Event instance.
     */
    sealed class ChooseModeNavigation : Event() {
        class Login : ChooseModeNavigation()
        class NewAppPopUp : ChooseModeNavigation()
        class Onboarding : ChooseModeNavigation()
        class AnonymousAccess : ChooseModeNavigation()
        class Back : ChooseModeNavigation()
        class Browser(val url: String) : ChooseModeNavigation()
    }
}
