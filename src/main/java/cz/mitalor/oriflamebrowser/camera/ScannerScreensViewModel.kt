/*
 * Holds the scanner screens' state: the last scan's products, multi-action model, augmented
 * reality model and page image URL, plus observable flags and texts for the start overlay and
 * tutorial that data binding reads. The info and start button handlers change these flags and fire
 * one-shot events for the screen to observe.
 */
package cz.mitalor.oriflamebrowser.camera

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityModelEnum
import cz.mitalor.oriflamebrowser.camera.multiproduct.Product
import cz.mitalor.oriflamebrowser.viewmodel.BaseViewModel

class ScannerScreensViewModel(application: Application) : BaseViewModel(application) {

    var products: ArrayList<Product>? = arrayListOf()

    var multiActionsModel: MultiActionsModel? = null

    var augmentedRealityModel: AugmentedRealityModelEnum? = null

    var pageImageUrl : String? = null

    val isTutorialVisible = ObservableBoolean(false)
    val isStartOverlayVisible = ObservableBoolean(false)
    val tutorialText1 = ObservableField<String>()
    val tutorialText2 = ObservableField<String>()
    val tutorialText3 = ObservableField<String>()
    val startButtonText = ObservableField<String>()

    /**
     * Events carry no value and are posted with null as a plain signal, and postValue lets them be
     * sent from any thread.
     */
    val showTutorialButtonLe = SingleLiveEvent<Void>()
    val startButtonLe = SingleLiveEvent<Void>()

    fun onInfoClicked() {
        showStartOverlay(true)
        showTutorialButtonLe.postValue(null)
    }

    fun onStartClicked() {
        startButtonLe.postValue(null)
        isStartOverlayVisible.set(false)
        isTutorialVisible.set(false)
    }

    /**
     * The tutorial flag is set on every call, so showing the overlay without the tutorial also
     * hides a tutorial left visible earlier.
     */
    fun showStartOverlay(tutorial: Boolean = false) {
        isStartOverlayVisible.set(true)
        isTutorialVisible.set(tutorial)
    }
}
