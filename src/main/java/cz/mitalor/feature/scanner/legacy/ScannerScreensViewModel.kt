/*
 * Holds the state of the screens laid over the scanner: the camera-permission screen, the start
 * overlay and the tutorial inside it. Overlay and tutorial flags and texts are data-binding
 * observables that change at once, while permission visibility and the button clicks go out as
 * LiveData. Each click posts a new Event for the fragment to act on. Showing the permission screen
 * hides the overlay and tutorial, and the tutorial button is enabled only while that screen is
 * hidden.
 */
package cz.mitalor.feature.scanner.legacy

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.scanner.legacy.multiproduct.Product
import cz.mitalor.multipleaction.data.model.MultiActionsModel

class ScannerScreensViewModel : LifecycleViewModel() {

    var pageImageUrl: String? = null
    var multiActionsModel: MultiActionsModel? = null
    var products: ArrayList<Product>? = arrayListOf()

    val isTutorialVisible: ObservableBoolean = ObservableBoolean()
    val isStartOverlayVisible: ObservableBoolean = ObservableBoolean()
    val tutorialText1: ObservableField<String> = ObservableField()
    val tutorialText2: ObservableField<String> = ObservableField()
    val tutorialText3: ObservableField<String> = ObservableField()
    val startButtonText: ObservableField<String> = ObservableField()

    private val permissionVisibleLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default_(false)
    val permissionScreenVisible: LiveData<Boolean> = permissionVisibleLive
    private val showTutorialEventSource = MutableLiveData<Event>()
    val showTutorialButton: LiveData<Event> = showTutorialEventSource
    private val startButtonEventSource = MutableLiveData<Event>()
    val startButton: LiveData<Event> = startButtonEventSource
    private val openSettingsEventSource = MutableLiveData<Event>()
    val openSettingsEvent: LiveData<Event> = openSettingsEventSource

    // tutorial button is enabled only while the permission screen is hidden
    val tutorialButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().also {
        // The mediator posts the negation of each permission value, e.g. true gives false. It only
        // receives source values while something observes tutorialButtonEnabled.
        it.addSource(permissionScreenVisible) { permission ->
            it.postValue(!permission)
        }
    }

    /**
     * The overlay flags switch off immediately, but postValue delivers the permission flag later
     * on the main thread, so observers can briefly see both hidden.
     */
    fun showPermissionScreen() {
        permissionVisibleLive.postValue(true)
        isStartOverlayVisible.set(false)
        isTutorialVisible.set(false)
    }

    fun hidePermissionScreen() {
        permissionVisibleLive.postValue(false)
    }

    /**
     * With the default false only the start overlay shows; true also shows the tutorial text
     * inside it.
     */
    fun showStartOverlay(tutorial: Boolean = false) {
        isStartOverlayVisible.set(true)
        isTutorialVisible.set(tutorial)
    }

    /**
     * Opens the overlay with the tutorial before posting, so the fragment receives the event with
     * the tutorial already visible.
     */
    fun onInfoClicked() {
        showStartOverlay(true)
        showTutorialEventSource.postValue(Event())
    }

    /**
     * Posts the start event and closes the overlay and tutorial together, so neither stays visible
     * after scanning starts.
     */
    fun onStartClicked() {
        startButtonEventSource.postValue(Event())
        isStartOverlayVisible.set(false)
        isTutorialVisible.set(false)
    }

    fun onGoToSettingsClicked() {
        openSettingsEventSource.postValue(Event())
    }
}
