/*
 * Holds augmented reality screen state: init injects the user repository, the model is derived
 * lazily from the current user's gender, and product-button and back presses are posted as one-off
 * events for the view.
 */
package cz.mitalor.oriflamebrowser.camera.augmentedreality

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.data.repository.UserRepository
import cz.mitalor.oriflamebrowser.viewmodel.BaseViewModel

import javax.inject.Inject

class AugmentedRealityViewModel(application: Application) : BaseViewModel(application){

    @Inject
    lateinit var userRepository: UserRepository

    val productButtonText: ObservableField<String> = ObservableField()
    val productButtonVisible: ObservableBoolean  = ObservableBoolean(false)

    val onProductButtonClickedLE = SingleLiveEvent<Void>()

    /**
     * Lazy, so the repository is read only on first access, after init has injected it; the result
     * may be null.
     */
    val augmentedRealityModel: AugmentedRealityModelEnum? by lazy {
        AugmentedRealityModelEnum.mapGenderToModel(gender = userRepository.currentUserGender)
    }

    init {
        TallaviaApp.appComponent?.inject(this)
    }

    fun onProductButtonPressed(){
        onProductButtonClickedLE.postValue(null)
    }

    fun onBackPressed(){
        onBackPressedLd.postValue(null)
    }
}
