/*
 * Drives the home top bar from three inputs: icon toggles from the page through enableIcons and
 * disableIcons, user clicks, and two Rx streams started in onStartStopObserve. Clicks and the
 * first-time product launch popup all leave as HomeTopBarNavigationEvent values on a single
 * LiveData, while the bell highlight follows the unread-notification stream.
 * mutableIsOnDefaultPage feeds both appSuiteVisible and notificationBellVisible, so those two
 * always show the same value. Every update uses postValue, so the io-thread subscriptions can
 * write safely and observers get the values on the main thread.
 */
package cz.mitalor.feature.browser.presentation.viewmodel.topbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.usecase.HasUnReadNotificationUseCase
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingW
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.product.launch.domain.usecase.GetProductLaunchUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class HomeTopActionBarViewModel(
    private val hasUnReadNotificationUseCase: HasUnReadNotificationUseCase,
    private val getProductLaunchUseCase: GetProductLaunchUseCase,
    private val productLaunchSeenRepository: ProductLaunchSeenRepository
) : LifecycleViewModel(), TopActionBarViewModel {
    private val mutableTopBarNavigationEvent = MutableLiveData<HomeTopBarNavigationEvent>()
    val topBarNavigationEvent: LiveData<HomeTopBarNavigationEvent> = mutableTopBarNavigationEvent

    private val mutableActionBarVisible = MutableLiveData<Boolean>().default(false)
    val actionBarVisible: LiveData<Boolean> = mutableActionBarVisible

    private val mutableIsOnDefaultPage = MutableLiveData<Boolean>().default(false)
    /**
     * The mediator only re-posts its source, so it has a value only while it has active observers.
     */
    val appSuiteVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(mutableIsOnDefaultPage) { value -> postValue(value) }
    }

    private val mutableBackVisible = MutableLiveData<Boolean>().default(false)
    val backVisible: LiveData<Boolean> = mutableBackVisible

    private val mutableBackEnabled = MutableLiveData<Boolean>().default(false)
    val backEnabled: LiveData<Boolean> = mutableBackEnabled

    val notificationBellVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(mutableIsOnDefaultPage) { value -> postValue(value) }
    }

    private val mutableNotificationBellHighlighted = MutableLiveData<Boolean>().default(false)
    val notificationBellHighlighted: LiveData<Boolean> = mutableNotificationBellHighlighted

    /**
     * Hides the app suite and bell and shows back, but disabled; the bar's own visibility is left
     * as it was.
     */
    override fun disableIcons() {
        mutableIsOnDefaultPage.postValue(false)
        mutableBackEnabled.postValue(false)
        mutableBackVisible.postValue(true)
    }

    /**
     * Example: true shows the bar, app suite and bell and hides back; false hides app suite and
     * bell and shows an enabled back button.
     */
    override fun enableIcons(isOnDefaultPage: Boolean) {
        mutableActionBarVisible.postValue(true)
        mutableIsOnDefaultPage.postValue(isOnDefaultPage)
        mutableBackVisible.postValue(!isOnDefaultPage)
        mutableBackEnabled.postValue(true)
    }

    /**
     * The flag is set right after posting, so the popup is requested only once for as long as the
     * repository keeps seen set to true.
     */
    private fun showProductLaunchPopupIfUnseen() {
        if (!productLaunchSeenRepository.seen) {
            mutableTopBarNavigationEvent.postValue(HomeTopBarNavigationEvent.ProductLaunchPopup())
            productLaunchSeenRepository.seen = true
        }
    }

    /**
     * The emitted product launch value is ignored, and any emission only triggers the unseen
     * check. Errors from this stream are logged, while errors from the unread stream are dropped.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        getProductLaunchUseCase.getProductLaunch()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeLoggingW { showProductLaunchPopupIfUnseen() }
            .addTo(disposeBag)

        // Each emitted Boolean becomes the bell highlight.
        hasUnReadNotificationUseCase.hasUnReadNotification()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableNotificationBellHighlighted)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun onAppSuiteClicked() {
        mutableTopBarNavigationEvent.postValue(HomeTopBarNavigationEvent.AppSuite())
    }

    fun onBackClicked() {
        mutableTopBarNavigationEvent.postValue(HomeTopBarNavigationEvent.Back())
    }

    fun onNotificationClicked() {
        mutableTopBarNavigationEvent.postValue(HomeTopBarNavigationEvent.Notification())
    }

    /**
     * Sealed, so a when over the four navigation kinds can be exhaustive.
     */
    sealed class HomeTopBarNavigationEvent : Event() {
        class Back : HomeTopBarNavigationEvent()
        class AppSuite : HomeTopBarNavigationEvent()
        class Notification : HomeTopBarNavigationEvent()
        class ProductLaunchPopup : HomeTopBarNavigationEvent()
    }
}
