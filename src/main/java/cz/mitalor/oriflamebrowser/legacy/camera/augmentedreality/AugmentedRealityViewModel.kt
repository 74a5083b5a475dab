/*
 * Backs the augmented-reality screen. It exposes bindable state for a product button and turns
 * button and back presses into posted events. It also picks an AR model from the current user's
 * gender, which comes from an injected user repository. The model is resolved lazily, so the
 * repository is only read the first time the model is requested.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.data.repository.UserRepository
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BaseViewModel

import javax.inject.Inject

class AugmentedRealityViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var userRepository: UserRepository

    private val productButtonClickedEvent = SingleLiveEvent<Void>()

    private val augmentedRealityModelLazy: Lazy<AugmentedRealityModelEnum?>

    val productButtonText = ObservableField<String>()

    val productButtonVisible = ObservableBoolean(false)

    val onProductButtonClickedLE: SingleLiveEvent<Void>
        get() = productButtonClickedEvent


    /**
     * The lazy block only captures userRepository and does not read it yet, so creating it before
     * inject() is fine. Reading augmentedRealityModel before inject() finished would throw
     * UninitializedPropertyAccessException.
     */
    init {
        augmentedRealityModelLazy = lazy {
            AugmentedRealityModelEnum.mapGenderToModel(userRepository.currentUserGender)
        }
        LegacyApp.appComponent.inject(this)
    }

    /**
     * SingleLiveEvent<Void> carries no payload, so null is posted purely as a signal; postValue
     * lets this run off the main thread.
     */
    fun onProductButtonPressed() {
        productButtonClickedEvent.postValue(null)
    }

    fun onBackPressed() {
        onBackPressedLd.postValue(null)
    }

    /**
     * The first read fixes the model for the rest of this ViewModel's life, so a later change of
     * the session user is not reflected.
     */
    val augmentedRealityModel: AugmentedRealityModelEnum?
        get() = augmentedRealityModelLazy.value
}
