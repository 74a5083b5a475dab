/*
 * Holds the observable state for the scanner's start overlay and tutorial, plus the last
 * multi-action model, page image URL and products, and emits one-shot events for button taps.
 * Tapping info shows the overlay with the tutorial and fires showTutorialButtonLe. Tapping start
 * fires startButtonLe and hides both. Showing the permission screen hides both without firing any
 * event.
 */
package cz.mitalor.oriflamebrowser.legacy.camera

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.Product
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BaseViewModel

/**
 * It manages show/hide of the start overlay and tutorial,
 * offers data binding fields
 * and provides SingleLiveEvents to notify user actions.
 */

class ScannerScreensViewModel(application: Application) : BaseViewModel(application) {
    var multiActionsModel: MultiActionsModel? = null
    var pageImageUrl: String? = null
    var products: ArrayList<Product>? = ArrayList<Product>(listOf())
    val isTutorialVisible = ObservableBoolean()
    val isStartOverlayVisible = ObservableBoolean()
    val tutorialText1 = ObservableField<String>()
    val tutorialText2 = ObservableField<String>()
    val tutorialText3 = ObservableField<String>()
    val startButtonText = ObservableField<String>()
    val showTutorialButtonLe = SingleLiveEvent<Void>()
    val startButtonLe = SingleLiveEvent<Void>()

    fun onInfoClicked() {
        showStartOverlay(true)
        // The event carries no payload; observers only react to it firing.
        showTutorialButtonLe.postValue(null)
    }

    fun onPermissionShow() {
        isStartOverlayVisible.set(false)
        isTutorialVisible.set(false)
    }

    fun onStartClicked() {
        // Posted before the flags are cleared, but postValue delivers to observers in a later
        // main-thread pass, so they see the overlay already hidden.
        startButtonLe.postValue(null)
        isStartOverlayVisible.set(false)
        isTutorialVisible.set(false)
    }

    /**
     * With the default false, the overlay shows alone and any tutorial left visible is hidden;
     * with true, the tutorial shows as well.
     */
    fun showStartOverlay(tutorial: Boolean = false) {
        isStartOverlayVisible.set(true)
        isTutorialVisible.set(tutorial)
    }
}
