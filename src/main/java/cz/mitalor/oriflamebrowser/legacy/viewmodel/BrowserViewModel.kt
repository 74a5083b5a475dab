/*
 * Drives the legacy browser screen. It holds the shopping bag count, a profile badge flag, VIP and
 * registration flags, and one-shot events for logout, terms, order dialogs and screen reloads. A
 * shared order kept in the order repository is offered as a dialog on resume. Confirming it either
 * creates an end-customer order with the OAuth refresh token or adds its products to the web
 * basket with cookies. Both paths clear the stored order only on success, so the error dialog can
 * still describe it. Bus events for basket changes and loaded cookies trigger count refreshes and
 * the anonymous order check, and onStart and onResume start the profile, settings, terms and
 * basket lookups.
 */
package cz.mitalor.oriflamebrowser.legacy.viewmodel

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.repository.AnonymousOrderRepository
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.app.domain.repository.SettingsRepository
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.ext.postValueTo
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.rx.ext.subscribeLoggingE
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.AddProductsToOrisalesBasketUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CheckNewCustomerOrderUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CreateEndCustomerOrderUseCase
import cz.mitalor.oriflamebrowser.legacy.mapper.WebSectionUrlMapper
import cz.mitalor.oriflamebrowser.legacy.model.oauth.AccessTokenFactory
import cz.mitalor.oriflamebrowser.util.events.RxEventBasketChanged
import cz.mitalor.oriflamebrowser.legacy.util.events.RxEventCookiesLoaded
import cz.mitalor.oriflamebrowser.util.rx.RxBus
import cz.mitalor.translations.Translator

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BrowserViewModel(application: Application) : BaseViewModel(application) {

    @Inject lateinit var orderRepository: OrderRepository
    @Inject lateinit var anonymousOrderRepository: AnonymousOrderRepository
    @Inject lateinit var tallaviaBackendLibrary: TallaviaBackendLibrary
    @Inject lateinit var checkNewCustomerOrderUseCase: CheckNewCustomerOrderUseCase
    @Inject lateinit var createEndCustomerOrderUseCase: CreateEndCustomerOrderUseCase
    @Inject lateinit var urlInteractor: UrlInteractor
    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var addProductsToOrisales: AddProductsToOrisalesBasketUseCase
    @Inject lateinit var cookiesInteractor: CookieInteractor
    @Inject lateinit var checkHasRequiredTermsUseCase: CheckHasRequiredTermsUseCase
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var customerProfileRepository: CustomerProfileRepository

    val shouldShowShadow = ObservableBoolean(true)

    val shoppingBagCount = MutableLiveData<Int>()

    val showProfileBadge = MutableLiveData<Boolean>()
    /**
     * Both the shared-order prompt and its error variant post here, so one observer shows either
     * dialog.
     */
    val showOrderDialog = MutableLiveData<DataEvent<DialogData>>()
    val showTermsFragment = MutableLiveData<Event>()

    private val _logoutEvent = MutableLiveData<Event>()
    val logoutEvent: LiveData<Event> get() = _logoutEvent

    private val _reloadECScreens = MutableLiveData<Event>()
    val reloadECScreens: LiveData<Event> get() = _reloadECScreens

    private val _reloadRegistration = MutableLiveData<Event>()
    val reloadRegistration: LiveData<Event> get() = _reloadRegistration

    /**
     * Both start false, so URL mapping has a value before onStart posts the real ones.
     */
    private val vipStatus = MutableLiveData<Boolean>().default_(false)
    private val registrationEnabled = MutableLiveData<Boolean>().default_(false)

    /**
     * The mapper gets lambdas rather than values, so each mapping reads the flags current at that
     * moment, including those posted later by onStart.
     */
    val webSectionUrlMapper = WebSectionUrlMapper(
        { vipStatus.value ?: false },
        { registrationEnabled.value ?: false }
    )

    // Makes sure the registration reload is posted only once
    private var initialDataLoaded = false

    init {
        // The bus handlers call refreshBasketCount and checkAnonymousOrder, which use injected
        // fields, so injection has to come before subscribing.
        LegacyApp.appComponent.inject(this)
        subscribeToRxBus()
    }

    /**
     * Shows the spinner and then needs a refresh token. With none, it hides the spinner and posts
     * logout. With an invalid one, it refreshes and goes through onCreateOrder again, which
     * re-reads the stored order instead of using model, and the spinner stays up until that retry
     * ends.
     */
    fun createEndCustomerOrder(model: OrderModel) {

        spinnerDialogShownLd.postValue(true)
        val refreshToken = sessionManager.getRefreshToken()

        if (refreshToken?.getRefreshToken() == null) {
            spinnerDialogShownLd.postValue(false)
            _logoutEvent.postValue(Event())
            return
        }

        if (!refreshToken.isValid()) {
            refreshTokenAndRetry(refreshToken)
            return
        }

        val url = urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet()
        // After a successful creation, checkNewCustomerOrder runs to update the profile badge.
        // doFinally hides the spinner on success and failure alike.
        subscriptionWrapper.addDisposable(
                createEndCustomerOrderUseCase.create(url, model, refreshToken, sessionManager.getUsername())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete { checkNewCustomerOrder() }
                        .doFinally { spinnerDialogShownLd.postValue(false) }
                        .subscribe(
                                { orderRepository.order = null },
                                {
                                    // The stored order is not cleared on failure, so
                                    // showOrderError can still put the customer's name into the
                                    // message and offer a retry.
                                    showOrderError()
                                    Logger.e(it)
                                }
                        ))
    }

    /**
     * Runs when cookies are loaded, because adding to the basket needs them; it does nothing when
     * no anonymous order is stored.
     */
    fun checkAnonymousOrder() {
        anonymousOrderRepository.getOrder()?.let {
            addOrderToBasket(it)
        }
    }

    /**
     * The token checks mirror createEndCustomerOrder: no token, or an empty token string, posts
     * logout, and an invalid token is refreshed before this method runs again. The hasNew result
     * goes straight to showProfileBadge, which onProfileClicked resets to false.
     */
    fun checkNewCustomerOrder() {
        val refreshToken = sessionManager.getRefreshToken()

        if (refreshToken == null || refreshToken.getRefreshToken()?.isEmpty() == true) {
            _logoutEvent.postValue(Event())
            return
        }

        if (!refreshToken.isValid()) {
            refreshTokenThen(refreshToken) { checkNewCustomerOrder() }
            return
        }

        val url = urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet()
        subscriptionWrapper.addDisposable(checkNewCustomerOrderUseCase
                .hasNew(url, refreshToken, sessionManager.getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeLoggingE(showProfileBadge::postValue))
    }

    /**
     * Acts only when an order is stored. The template is filled with the full name, the product
     * count and the order value, so an order with three products passes 3 as the count. If
     * formatting throws, the unfilled template is shown instead. The button label follows isOAuth,
     * the same session check that onCreateOrder starts with.
     */
    fun showSharedOrderDialog() {
        orderRepository.order?.let { orderModel: OrderModel ->
            val message = try {
                val messageStr = Translator.get().getString(R.string.lbl_new_shared_order_dialog_message)
                val name = orderModel.firstName + " " + orderModel.lastName
                val count = orderModel.products.size
                val value = orderModel.value
                String.format(messageStr, name, count, value)
            } catch (e: Exception) {
                Logger.e(e)
                Translator.get().getString(R.string.lbl_new_shared_order_dialog_message)
            }

            val buttonText = if (sessionManager.isOAuth()) {
                Translator.get().getString(R.string.lbl_create_an_order)
            } else Translator.get().getString(R.string.lbl_add_to_basket)

            val dialogData = DialogData(
                    title = Translator.get().getString(R.string.lbl_new_shared_order_dialog_title),
                    message = message,
                    action = buttonText
            )

            showOrderDialog.postValue(DataEvent(dialogData))
        }
    }

    /**
     * When terms are disabled in settings, the use case is skipped. The terms event is posted only
     * when the check returns true, and errors are ignored.
     */
    fun checkRequiredTerms(){
        subscriptionWrapper.addDisposable(
                RxJavaBridge.toV3Single(settingsRepository.getSettings())
                        .flatMap { if (it.termsAndConditionsEnabled) checkHasRequiredTermsUseCase.check() else Single.just(false) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess { required ->
                            if(required) showTermsFragment.postValue(Event())
                        }
                        .subscribeIgnoringError()
        )
    }

    /**
     * Called once from init. Basket-change events are debounced by 400 ms, so three events 100 ms
     * apart cause a single refresh 400 ms after the last one. Each cookies-loaded event runs
     * checkAnonymousOrder.
     */
    fun subscribeToRxBus() {
        // Subscribe for basket refreshing
        subscriptionWrapper.addDisposable(RxJavaBridge.toV3Observable(RxBus.observe(RxEventBasketChanged::class.java))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe({ refreshBasketCount() }, {
                    LegacyApp.logger.logException(this::class.java.simpleName, it.localizedMessage, it)
                }))

        // Subscribe for incoming order
        subscriptionWrapper.addDisposable(RxJavaBridge.toV3Observable(RxBus.observe(RxEventCookiesLoaded::class.java))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribeLoggingE { checkAnonymousOrder() })
    }

    /**
     * Returns silently when there is no market or no cookies. A null response or item count posts
     * nothing; otherwise the count is converted to Int and posted.
     */
    fun refreshBasketCount() {
        val market = sessionManager.getMarket() ?: return
        val cookies = cookiesInteractor.getTallaviaCookies()
        if (cookies != null) {
            val subscribe = tallaviaBackendLibrary
                    .getActualBasketQuantity(market, cookies)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            subscriptionWrapper.subscribe(subscribe, {
                it?.itemsCount?.toInt()?.let { count -> shoppingBagCount.postValue(count) }
            }, {
                LegacyApp.logger.logException(this::class.java.simpleName, "refreshProductCounter", it)
            })
        }
    }

    /**
     * Runs after an order has been added to the basket, and errors are ignored.
     */
    fun cleanUpAnonymousOrder() {
        subscriptionWrapper.addDisposable(
                anonymousOrderRepository.cleanUp()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeIgnoringError()
        )
    }

    /**
     * Builds the failure dialog from the stored order, formatting only the name into the template
     * and falling back to the raw template if formatting throws. With no stored order, nothing is
     * shown.
     */
    fun showOrderError() {
        orderRepository.order?.let { orderModel: OrderModel ->
            val message = try {
                val messageStr = Translator.get().getString(R.string.lbl_new_shared_order_dialog_error_message)
                val name = orderModel.firstName + " " + orderModel.lastName
                String.format(messageStr, name)
            } catch (e: Exception) {
                Logger.e(e)
                Translator.get().getString(R.string.lbl_new_shared_order_dialog_error_message)
            }

            val dialogData = DialogData(
                    title = Translator.get().getString(R.string.error_title),
                    message = message,
                    action = Translator.get().getString(R.string.lbl_retry)
            )

            showOrderDialog.postValue(DataEvent(dialogData))
        }
    }

    /**
     * Creates an order only for OAuth sessions whose order is not flagged for the basket, and a
     * null addToBasket also counts as not flagged. Every other case adds the products to the
     * basket.
     */
    fun onCreateOrder() {
        orderRepository.order?.let { model ->
            if (sessionManager.isOAuth() && model.addToBasket != true) {
                createEndCustomerOrder(model)
            } else {
                addOrderToBasket(model)
            }
        }
    }

    fun onDeleteOrder() {
        orderRepository.order = null
    }

    fun onProfileClicked() {
        showProfileBadge.postValue(false)
    }

    /**
     * Each resume re-checks the shared order dialog, the required terms and the basket count. The
     * new-order check runs only for OAuth sessions.
     */
    fun onResume() {
        showSharedOrderDialog()
        checkRequiredTerms()
        refreshBasketCount()
        if (sessionManager.isOAuth()) {
            checkNewCustomerOrder()
        }
    }

    /**
     * Takes the first profile and posts its VIP flag before the EC reload event. Both posts reach
     * the main thread in that order, so the reload sees the new flag.
     */
    fun onStart() {
        subscriptionWrapper.addDisposable(
                customerProfileRepository.customerProfile
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .firstOrError()
                        .map { it.isVipCustomer }
                        .doOnSuccess { isVip ->
                            vipStatus.postValue(isVip)
                            _reloadECScreens.postValue(Event())
                        }
                        .subscribeIgnoringError()
        )

        // For VIP customers, registration is enabled if either EC register button is enabled;
        // otherwise the two-tab flag decides. For example, a VIP with button 1 off and button 2 on
        // gives true. Only the first combined value is used.
        subscriptionWrapper.addDisposable(
                Observable.combineLatest(customerProfileRepository.customerProfile,
                            RxJavaBridge.toV3Single(settingsRepository.getSettings()).toObservable(),
                            BiFunction<CustomerProfileModel, SettingsModel, Boolean> { profile, settings ->
                                if (profile.isVipCustomer) settings.ecRegisterButton1Enabled || settings.ecRegisterButton2Enabled
                                else settings.twoTabRegistrationEnabled
                            })
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .postValueTo(registrationEnabled)
                        .doOnSuccess {
                            // Later onStart calls still update registrationEnabled, but the reload
                            // event goes out only for the first success in this ViewModel's life.
                            if(!initialDataLoaded) {
                                initialDataLoaded = true
                                _reloadRegistration.postValue(Event())
                            }
                        }
                        .subscribeIgnoringError()
        )
    }

    /**
     * Returns before showing the spinner when there are no cookies. On success it clears the
     * stored order, hides the spinner, refreshes the count and cleans up the anonymous order. On
     * failure it keeps the order, so showOrderError can name it.
     */
    fun addOrderToBasket(model: OrderModel) {
        val cookies = cookiesInteractor.getTallaviaCookies() ?: return
        val url = StringBuilder()
                .append(urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet())
                .append("/system/ajax/Basket/AddToBasket")
                .toString()

        spinnerDialogShownLd.postValue(true)
        subscriptionWrapper.addDisposable(addProductsToOrisales.execute(url, model.products, cookies)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            orderRepository.order = null
                            spinnerDialogShownLd.postValue(false)
                            refreshBasketCount()
                            cleanUpAnonymousOrder()
                        },
                        {
                            spinnerDialogShownLd.postValue(false)
                            showOrderError()
                            Logger.e(it)
                        }
                ))
    }

    /**
     * The retry goes through onCreateOrder, so it acts on whatever order is stored when the
     * refresh completes.
     */
    fun refreshTokenAndRetry(token: RefreshToken) {
        refreshTokenThen(token) { onCreateOrder() }
    }

    /**
     * Stores the refreshed token and then runs retry. On failure it hides the spinner and logs,
     * and retry does not run.
     */
    private fun refreshTokenThen(token: RefreshToken, retry: () -> Unit) {
        val subscribe = tallaviaBackendLibrary
                .getRefreshTokenByUrl(InitialScreens.get().urlInteractor.getAccessTokenUrl() ?: "", token, AccessTokenFactory.createRefreshTokenMap())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        subscriptionWrapper.subscribe(subscribe, {
            sessionManager.setRefreshToken(it)
            retry()
        }, {
            spinnerDialogShownLd.postValue(false)
            Logger.e(it)
        })
    }

    /**
     * Wraps the session market, or the default one, in a MarketItem whose other text fields are
     * blank.
     */
    fun getMarket(): MarketItem {
        val market = sessionManager.getMarketOrDefault()
        return MarketItem("", "", "", "", "", "", true, market, "")
    }
}
