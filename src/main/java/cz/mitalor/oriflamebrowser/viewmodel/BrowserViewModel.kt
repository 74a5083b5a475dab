/*
 * Keeps the shopping-bag badge count current. Basket-changed events from RxBus are debounced, and
 * each settled burst queries the backend for the basket quantity, whose item count goes into
 * shoppingBagCount. The bus subscription and each request are handed to subscriptionWrapper, which
 * BaseViewModel clears in onCleared.
 */
package cz.mitalor.oriflamebrowser.viewmodel

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.domain.CookieInteractor
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.util.events.RxEventBasketChanged
import cz.mitalor.oriflamebrowser.util.rx.RxBus

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

private const val TAG = "BrowserViewModel"

/**
 * Milliseconds: events less than 400 ms apart collapse into one refresh, fired 400 ms after the
 * last of them.
 */
private const val RXBUS_DEBOUNCE_TIMEOUT = 400

class BrowserViewModel(application: Application) : BaseViewModel(application) {

    val shouldShowShadow = ObservableBoolean(true)
    val shoppingBagCount = MutableLiveData<Int>()

    @Inject
    lateinit var cookiesInteractor: CookieInteractor

    @Inject
    lateinit var tallaviaBackendLibrary: TallaviaBackendLibrary

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        TallaviaApp.appComponent?.inject(this)

        // An error on this stream is logged and ends the subscription, so later basket changes no
        // longer refresh the count.
        subscriptionWrapper.addDisposable(RxBus.observe(RxEventBasketChanged::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(RXBUS_DEBOUNCE_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
                .subscribe(
                        {refreshProductsCounter() },
                        { e -> CrashLogger.logException(TAG, e.localizedMessage, e) }
                ))
    }

    private fun refreshProductsCounter() {
        val country = sessionManager.market
        // Without a market or Tallavia cookies no request is made, and the badge keeps its last
        // value.
        if (country != null) {
            val tallaviaCookies = cookiesInteractor.tallaviaCookies
            if (tallaviaCookies != null) {
                // The backend returns an RxJava 3 Single, which is bridged to the v2 type the
                // wrapper takes. A null quantity or a null itemsCount returns early and leaves the
                // badge unchanged.
                subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(tallaviaBackendLibrary.getActualBasketQuantity(country, tallaviaCookies)),
                        { quantity -> shoppingBagCount.value = quantity?.itemsCount ?: return@subscribe },
                        { err -> CrashLogger.logException(TAG, "refreshProductCounter", err) })
            }
        }
    }
}
