/*
 * View model for a screen with a guest button, a sign-in button and an optional terms link. On
 * creation it injects its dependencies and then loads the settings, which decide whether the terms
 * text appears. The view receives button clicks as one-shot events, and a tap on the terms posts
 * the URL that is mapped for that action.
 */
package cz.mitalor.initialscreens.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase
import cz.mitalor.initialscreens.manager.SettingsManager
import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.translations.Translator
import javax.inject.Inject

class ChooseModeViewModel(
    application: Application,
) : BaseViewModel(application) {

    @Inject
    lateinit var mapActionToUrlUseCase: MapActionToUrlUseCase

    @Inject
    lateinit var settingsManager: SettingsManager

    val terms = ObservableField<String>()
    val termsEnabled = ObservableBoolean(false)
    val openBrowserOrShowToastLd = MutableLiveData<String>()
    val onSignInClicked = SingleLiveEvent<Void>()
    val onGuestClicked = SingleLiveEvent<Void>()

    init {
        // Injection has to run before observeSettings because that method reads the lateinit
        // settingsManager. If libraryComponent is null, nothing is injected and that read throws.
        Builder.libraryComponent?.inject(this)
        observeSettings()
    }

    private fun observeSettings() {
        subscribeSingle(
            settingsManager.getSettings(),
            {
                termsEnabled.set(
                    it.termsEnabled ?: false
                )
                // A null termsEnabled counts as false, and the terms text is set only when the
                // flag is true.
                if (it.termsEnabled == true) {
                    terms.set(
                        Translator.get().getString(R.string.terms_conditions)
                    )
                }
            },
            {
                terms.set("")
            }
        )
    }

    fun onGuestUserClicked() {
        onGuestClicked.call()
    }

    fun onSignInClicked() {
        onSignInClicked.call()
    }

    fun onTermsClicked() {
        openBrowserOrShowToastLd.postValue(mapActionToUrlUseCase.map(MapActionToUrlUseCase.Action.TERMS_LABEL_CLICKED))
    }

    fun onBackClicked() {
        back()
    }

}
