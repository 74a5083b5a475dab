/*
 * Drives a login screen through data-binding observables and LiveData events. setupViewModel
 * stores the locale and e-commerce mode, fills the translated labels and visibility flags, and
 * subscribes to keyboard events on the RxBus. Focus changes on EditTextWithWhiteLine fields
 * publish those same events, so the terms text hides while the keyboard is up and returns when it
 * goes down. login() only posts the typed credentials, and the outcome comes back through the
 * OnLoginListener callbacks, which forward success or error to LiveData.
 */
package cz.mitalor.initialscreens.viewmodel.login

import android.app.Application
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase
import cz.mitalor.initialscreens.ext.capitalizeFirst
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.initialscreens.util.login.OnLoginListener
import cz.mitalor.initialscreens.util.pref.AllTimePreferencesManager
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.util.rx.RxEventKeyboardHidden
import cz.mitalor.initialscreens.util.rx.RxEventKeyboardShown
import cz.mitalor.initialscreens.view.EditTextWithWhiteLine
import cz.mitalor.initialscreens.viewmodel.BaseViewModel
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.translations.Translator
import io.reactivex.functions.Consumer
import javax.inject.Inject

class LoginViewModel(application: Application) : BaseViewModel(application), View.OnFocusChangeListener, OnLoginListener {

    /**
     * These lateinit fields are filled by the injection in init; if Builder.libraryComponent is
     * null, nothing is injected and the first access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mapActionToUrlUseCase: MapActionToUrlUseCase

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var rxBus: RxBus

    val isUsingJustCustomerId: ObservableBoolean = ObservableBoolean()

    val titleText: ObservableField<String> = ObservableField()
    val forgotText: ObservableField<String> = ObservableField()

    // Set only when the become-consultant labels exist
    val becomeText: ObservableField<String> = ObservableField()
    /**
     * Read by login() and forgot(); each is null until a value is set.
     */
    val etUser: ObservableField<String> = ObservableField()
    val etPassword: ObservableField<String> = ObservableField()

    val twConsultantNumber: ObservableField<String> = ObservableField()
    val twPassword: ObservableField<String> = ObservableField()
    /**
     * Its final value comes from the first-start check at the end of applyLabels, not from
     * shouldShowBack.
     */
    val imBackVisible: ObservableBoolean = ObservableBoolean(false)
    val becomeVisible: ObservableBoolean = ObservableBoolean(false)
    val termsVisible: ObservableBoolean = ObservableBoolean(false)

    val termsText: ObservableField<Spanned> = ObservableField()

    val hasBackgroundResource: ObservableBoolean = ObservableBoolean(InitialScreens.get().hasBackgroundResource())

    /**
     * Carries the refresh token, which may be null, and the credentials given to onLogin.
     */
    val onLoginSuccessLd = MutableLiveData<Pair<RefreshToken?, CredentialsModel>>()
    val showErrorToastLd = MutableLiveData<Throwable>()
    /**
     * Posts the current user field, possibly null, so the observer can prefill the
     * forgotten-password flow.
     */
    val forgotPasswordLe = SingleLiveEvent<String?>()
    val openBrowserOrShowToastLd = MutableLiveData<String>()
    val loginClickedLd = MutableLiveData<Pair<String?, String?>>()

    private var locale: String? = null
    private var isEcommerce = false

    init {
        Builder.libraryComponent?.inject(this)
    }

    /**
     * True only when InitialScreens allows the become-consultant entry and both the label and the
     * link exist in the labels repository.
     */
    private fun hasBecomeConsultantLabels(): Boolean {
        return with(InitialScreens.get()) {
            isBecomeConsultantShown()
                    && Translator.get().labelsRepository.getLabel("lbl_become_consultant") != null
                    && Translator.get().labelsRepository.getLabel("link_become_consultant") != null
        }
    }

    fun setupViewModel(locale: String?, isEcommerce: Boolean, isTermsEnabled: Boolean, shouldShowBack: Boolean?) {
        this.locale = locale
        this.isEcommerce = isEcommerce
        // Set before applyLabels, which then overwrites it: for example, shouldShowBack = true on
        // a first start still ends up false.
        imBackVisible.set(shouldShowBack == true)
        applyLabels(isTermsEnabled)
        // Keyboard shown hides the terms text and keyboard hidden shows it again; the events come
        // from onFocusChange and onKeyboardHidden.
        rxBus.register(RxEventKeyboardShown::class.java, Consumer {
            termsVisible.set(false)
        })
        rxBus.register(RxEventKeyboardHidden::class.java, Consumer {
            termsVisible.set(true)
        })
    }

    private fun applyLabels(isTermsEnabled: Boolean) {
        var headline = Translator.get().getString(R.string.lbl_sign_in)
        headline = headline.capitalizeFirst()
        titleText.set(headline)
        // E-commerce mode accepts an e-mail as well as a consultant number, so the field caption
        // changes accordingly.
        if (isEcommerce) {
            twConsultantNumber.set(Translator.get().getString(R.string.lbl_email_or_consultant_number))
        } else {
            twConsultantNumber.set(Translator.get().getString(R.string.lbl_consultant_number))
        }
        twPassword.set(Translator.get().getString(R.string.lbl_password))

        isUsingJustCustomerId.set(InitialScreens.get().isUsingJustCustomerId())

        if (isTermsEnabled) {
            termsVisible.set(true)
            // The single-argument Html.fromHtml is deprecated, so the warning is suppressed here.
            @Suppress("DEPRECATION")
            termsText.set(Html.fromHtml(Translator.get().getString(R.string.terms_conditions)))
        } else {
            termsVisible.set(false)
        }
        // Both link texts get the "» " prefix; becomeText stays unset when the labels are missing.
        forgotText.set("» " + Translator.get().getString(R.string.lbl_forget_password))
        if (hasBecomeConsultantLabels()) {
            becomeText.set("» " + Translator.get().getString(R.string.lbl_become_consultant))
            becomeVisible.set(true)
        } else {
            becomeVisible.set(false)
        }
        val isFirstStart = AllTimePreferencesManager.isFirstStart(context)
        if (isFirstStart) {
            imBackVisible.set(false)
        } else {
            imBackVisible.set(true)
        }
    }

    /**
     * Only EditTextWithWhiteLine views publish events; focus changes on any other view are
     * ignored.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v is EditTextWithWhiteLine) {
            if (hasFocus) {
                rxBus.publish(RxEventKeyboardShown())
            } else {
                rxBus.publish(RxEventKeyboardHidden())
            }
        }
    }

    fun login() {
        // The keyboard-hide request is posted before the credentials, so the observer sees it
        // first.
        hideKeyboardLd.postValue(null)
        val user = etUser.get()
        val password = etPassword.get()
        // No validation happens here; empty or null values are passed on unchanged to the observer
        // of loginClickedLd.
        loginClickedLd.postValue(Pair(user, password))
    }

    override fun onLogin(refreshToken: RefreshToken?, user: CredentialsModel) {
        onLoginSuccessLd.postValue(Pair(refreshToken, user))
    }

    override fun onError(throwable: Throwable) {
        // The progress dialog is closed before the error is posted, so the toast does not appear
        // beneath it.
        dismissProgressDialog()
        showErrorToastLd.postValue(throwable)
    }

    fun onKeyboardHidden() {
        rxBus.publish(RxEventKeyboardHidden())
    }

    fun forgot() {
        forgotPasswordLe.postValue(etUser.get())
    }

    fun become() {
        // Posts the URL that the use case maps for this action; become() and terms() share the
        // same LiveData and differ only in the action.
        openBrowserOrShowToastLd.postValue(mapActionToUrlUseCase.map(MapActionToUrlUseCase.Action.BECOME_CONSULTANT_LABEL_CLICKED))
    }

    fun terms() {
        openBrowserOrShowToastLd.postValue(mapActionToUrlUseCase.map(MapActionToUrlUseCase.Action.TERMS_LABEL_CLICKED))
    }

}
