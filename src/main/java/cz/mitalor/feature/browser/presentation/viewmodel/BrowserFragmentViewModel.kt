/*
 * Backs a browser screen with tabbed web sections. It exposes the selected tab, shopping bag
 * count, profile badge, loading flag and navigation events as LiveData for the UI to observe. Tab
 * clicks and switchSection post a position, and the bottom bar object turns that position into a
 * WebSection selection or a reload of the default page. JavaScript callbacks from the page feed
 * the bag counter. Lifecycle hooks start Rx work on the io scheduler inside start/stop or
 * resume/pause dispose bags, and a stored order is submitted or offered again as a dialog.
 */
package cz.mitalor.feature.browser.presentation.viewmodel

import android.webkit.JavascriptInterface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.browser.domain.model.OrderDialogModel
import cz.mitalor.feature.browser.domain.repository.EcommerceRepository
import cz.mitalor.feature.browser.domain.repository.ForceLogoutRepository
import cz.mitalor.feature.browser.domain.usecase.LogoutBrowserUseCase
import cz.mitalor.feature.browser.domain.usecase.ShouldOpenRequiredTermsUseCase
import cz.mitalor.feature.browser.domain.usecase.order.CheckNewCustomerOrderUseCase
import cz.mitalor.feature.browser.domain.usecase.order.CreateEndCustomerOrderUseCase
import cz.mitalor.feature.browser.domain.usecase.order.GetPendingOrderDialogDataUseCase
import cz.mitalor.feature.browser.domain.usecase.order.GetRetryPendingOrderDialogDataUseCase
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.ext.toTabIndex
import cz.mitalor.feature.common.webview.domain.ShoppingBagCountChangedHandler
import cz.mitalor.feature.common.webview.domain.usecase.AddProductsToBasketUseCase

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONException
import org.json.JSONObject

class BrowserFragmentViewModel(
    private val shouldOpenRequiredTermsUseCase: ShouldOpenRequiredTermsUseCase,
    private val logoutBrowserUseCase: LogoutBrowserUseCase,
    private val orderRepository: OrderRepository,
    private val ecommerceRepository: EcommerceRepository,
    private val forceLogoutRepository: ForceLogoutRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val addProductsToBasketUseCase: AddProductsToBasketUseCase,
    private val createEndCustomerOrderUseCase: CreateEndCustomerOrderUseCase,
    private val checkNewCustomerOrderUseCase: CheckNewCustomerOrderUseCase,
    private val getPendingOrderDialogDataUseCase: GetPendingOrderDialogDataUseCase,
    private val getRetryPendingOrderDialogDataUseCase: GetRetryPendingOrderDialogDataUseCase
) : LifecycleViewModel(), ShoppingBagCountChangedHandler {

    /**
     * Tab index of the selected section. It indexes WebSection.values() in the observer below, so
     * any value outside that array's range throws there.
     */
    private val mutableCurrentPosition: MutableLiveData<Int> = MutableLiveData<Int>().default(0)
    val currentPosition: LiveData<Int> = mutableCurrentPosition

    /**
     * Carries a tab index whose default page should be reloaded. It is posted when the already
     * selected tab is chosen again, and with index 2 for VIP customers on start.
     */
    private val mutableLoadDefaultEvent: MutableLiveData<DataEvent<Int>> = MutableLiveData()
    val loadDefaultEvent: LiveData<DataEvent<Int>> = mutableLoadDefaultEvent

    private val mutableNavigationEvent: MutableLiveData<BrowserNavigationEvent> = MutableLiveData()
    val navigationEvent: LiveData<BrowserNavigationEvent> = mutableNavigationEvent

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableShoppingBagCounter: MutableLiveData<Int> = MutableLiveData()
    private val mutableProfileBadgeVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Bottom bar state. Every value is derived from the private mutable fields above, so the bar
     * only reads and reports clicks.
     */
    val bottomNavigationBarViewModel: BottomNavigationBarViewModel = object : BottomNavigationBarViewModel {
        override val shoppingBagCounter: LiveData<Int> = mutableShoppingBagCounter
        override val shoppingBagAnimation: MediatorLiveData<Event> = MediatorLiveData()
        override val profileBadgeVisible: LiveData<Boolean> = mutableProfileBadgeVisible
        override val sectionSelected: MediatorLiveData<WebSection> = MediatorLiveData()

        init {
            // distinctUntilChanged keeps repeats from animating: counts 3, 3, 4 produce two
            // animation events, not three.
            shoppingBagAnimation.addSource(shoppingBagCounter.distinctUntilChanged()) {
                this.shoppingBagAnimation.postValue(Event())
            }

            // Example: position 0 arrives while nothing is selected, so values()[0] is posted as
            // the section. Tapping that tab again posts 0 once more, the value now matches, and a
            // load-default event for 0 is sent instead. The comparison sees only values already
            // delivered, because postValue is asynchronous.
            sectionSelected.addSource(currentPosition) { position ->
                if (sectionSelected.value == WebSection.values()[position]) {
                    mutableLoadDefaultEvent.postValue(DataEvent(position))
                } else {
                    sectionSelected.postValue(WebSection.values()[position])
                }
                // Opening the USER section hides the profile badge, whichever branch ran above.
                if (WebSection.values()[position] == WebSection.USER) {
                    mutableProfileBadgeVisible.postValue(false)
                }
            }
        }

        // Goes through mutableCurrentPosition so the observer in init handles clicks and
        // switchSection the same way.
        override fun onSectionClicked(webSection: WebSection) {
            mutableCurrentPosition.postValue(webSection.toTabIndex())
        }
    }

    /**
     * Logs out of the browser and restarts the app.
     */
    fun logout() {
        // If no start/stop bag is available, logout is skipped. RestartApp is posted only when
        // logout completes, so a failed logout sends no event.
        getStartStopDisposeBag()?.let {
            logoutBrowserUseCase.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete { mutableNavigationEvent.postValue(BrowserNavigationEvent.RestartApp()) }
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    /**
     * Called from page JavaScript on a WebView background thread, hence postValue. JSONObject and
     * get throw JSONException on malformed text or a missing key. Example: {"BasketItemsCount":5}
     * posts 5, while a non-numeric value posts nothing.
     */
    @Throws(JSONException::class)
    @JavascriptInterface
    override fun onAjaxResponseCaught(response: String?) {
        if (response != null) {
            val jsonObject = JSONObject(response)
            val shoppingBagCounterKey = "BasketItemsCount"
            jsonObject.get(shoppingBagCounterKey).toString().toIntOrNull()?.let {
                mutableShoppingBagCounter.postValue(it)
            }
        }
    }

    /**
     * Runs only while a resume/pause bag exists. A non-null dialog model opens the order dialog,
     * and errors are ignored by the empty handler.
     */
    fun onCookieDetected() {
        getResumePauseDisposeBag()?.let { disposeBag ->
            getPendingOrderDialogDataUseCase.get()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        it?.let { mutableNavigationEvent.postValue(BrowserNavigationEvent.OpenOrderDialog(it)) }
                    }, { }
                )
                .addTo(disposeBag)
        }
    }

    /**
     * Does nothing without a stored order. The ecommerce flag picks the path: create an
     * end-customer order and refresh the badge, or add the products to the basket with their
     * emissions discarded. Loading is true from subscribe until termination. The order is cleared
     * only on success; on error it stays stored and the retry dialog opens.
     */
    fun onCreateOrder() {
        getStartStopDisposeBag()?.let { disposeBag ->
            orderRepository.order?.run {
                ecommerceRepository.isEcommerce()
                    .flatMapCompletable { isEcommerce ->
                        if (isEcommerce) {
                            // Inside run, this is the stored order.
                            createEndCustomerOrderUseCase.create(this)
                                .doOnComplete { checkNewCustomerOrder(disposeBag) }
                        } else {
                            addProductsToBasketUseCase.execute(this.products).ignoreElements()
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSubscribe { mutableLoading.postValue(true) }
                    .doOnTerminate { mutableLoading.postValue(false) }
                    .doOnComplete { orderRepository.order = null }
                    .doOnError { openStoredOrderDialog() }
                    .subscribeIgnoringError()
                    .addTo(disposeBag)
            }
        }
    }

    /**
     * Each call starts a terms check, a new-order badge refresh and a forced-logout watch, all
     * tied to the given bag.
     */
    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)

        shouldOpenRequiredTermsUseCase.shouldOpenRequiredTerms()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                if (it) {
                    mutableNavigationEvent.postValue(BrowserNavigationEvent.OpenTermsDialog())
                }
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)

        checkNewCustomerOrder(disposeBag)

        // Every true emission triggers logout, which subscribes in the start/stop bag rather than
        // this one.
        forceLogoutRepository.forceLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext {
                if (it) {
                    logout()
                }
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Null or non-numeric counts are ignored; "7" posts 7.
     */
    @JavascriptInterface
    override fun onShoppingBagCountChanged(count: String?) {
        if (count != null) {
            count.toIntOrNull()?.let {
                mutableShoppingBagCounter.postValue(it)
            }
        }
    }

    /**
     * Reads only the first profile emission. For a VIP customer it requests the default page of
     * tab index 2.
     */
    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)

        customerProfileRepository.customerProfile
            .firstOrError()
            .map { it.isVipCustomer }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                if (it) mutableLoadDefaultEvent.postValue(DataEvent(2))
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Posts the hasNew result straight into the profile badge visibility. It is shared by resume
     * and by a successful ecommerce order.
     */
    private fun checkNewCustomerOrder(disposeBag: CompositeDisposable) {
        checkNewCustomerOrderUseCase.hasNew()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .postValueTo(mutableProfileBadgeVisible)
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    fun switchSection(to: WebSection) {
        mutableCurrentPosition.postValue(to.toTabIndex())
    }

    /**
     * Synchronous; a null result from the use case opens no dialog.
     */
    fun openStoredOrderDialog() {
        val data = getRetryPendingOrderDialogDataUseCase.get()
        if (data != null) {
            mutableNavigationEvent.postValue(BrowserNavigationEvent.OpenOrderDialog(data))
        }
    }

    /**
     * After this call, onCreateOrder finds no order and does nothing.
     */
    fun onDeleteOrder() {
        orderRepository.order = null
    }

    /**
     * Relogging state drives the same loading flag as order creation, so either can show or hide
     * it.
     */
    fun onIsRelogging(isRelogging: Boolean) {
        mutableLoading.postValue(isRelogging)
    }

    /**
     * One-shot navigation events built on Event, with a new instance created for each post.
     */
    sealed class BrowserNavigationEvent : Event() {
        class RestartApp : BrowserNavigationEvent()
        class OpenTermsDialog : BrowserNavigationEvent()
        class OpenOrderDialog(val orderDialogModel: OrderDialogModel) : BrowserNavigationEvent()
    }

}
