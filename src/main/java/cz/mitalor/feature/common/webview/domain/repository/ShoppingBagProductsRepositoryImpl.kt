/*
 * Drives an off-screen shop page so native code can fill its basket. init loads the online base
 * address into a new ShoppingBagWebView on the main thread, binds the shared handler as a
 * JavaScript interface and completes once the observer script has run. addProductsToBasket waits
 * for that load, then runs the add use case and forwards each emitted value to the handler. The
 * initialized flag and the cached pendingInit let concurrent callers share one load and let a
 * failed load be retried.
 */
package cz.mitalor.feature.common.webview.domain.repository

import android.content.Context
import android.webkit.WebView

import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.aa.shoppingbag.presentation.ui.view.ShoppingBagWebView
import cz.mitalor.feature.common.webview.domain.ShoppingBagJavaScript
import cz.mitalor.feature.common.webview.domain.usecase.AddProductsToBasketUseCase
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCase
import cz.mitalor.feature.common.webview.presentation.ui.SimpleWebViewClient

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * getContext is called only inside init, so the Context is fetched when the page is built, on the
 * main thread.
 */
class ShoppingBagProductsRepositoryImpl(
    private val getContext: () -> Context,
    private val onlineUrlRepository: OnlineUrlRepository,
    private val addProductsToBasketUseCase: AddProductsToBasketUseCase,
    private val authenticateStgWebUseCase: AuthenticateStgWebUseCase,
    private val shoppingBagCounterHandlerRepository: ShoppingBagCounterHandlerRepository
) : ShoppingBagProductsRepository {

    /**
     * Set once the page has finished loading.
     */
    private var initialized = false

    /**
     * The load shared by callers while it runs. It is cleared on error so the next init builds a
     * fresh one, and it is never reached after success because initialized is checked first.
     */
    private var pendingInit: Completable? = null

    override fun addProductsToBasket(products: List<OrderProductModel>): Completable {
        // init() runs when this Completable is built, not when it is subscribed. A call made
        // before the load finishes gets the same cached load, not a second web view.
        return (if (initialized) Completable.complete() else init())
            .andThen(
                addProductsToBasketUseCase.execute(products)
                    .doOnNext {
                        // Each emitted value is passed through toString; if no handler is
                        // registered, it is dropped.
                        shoppingBagCounterHandlerRepository.handler?.onShoppingBagCountChanged(it.toString())
                    }
                    .ignoreElements()
            )

    }

    override fun init(): Completable {
        if (initialized) {
            return Completable.complete()
        }

        pendingInit?.let { return it }

        // Only the first base address is used, and firstOrError fails the load if none arrives.
        // observeOn moves the rest onto the main thread, where a WebView has to be created and
        // driven.
        val load = onlineUrlRepository.getOnlineBaseUri()
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { onlineBaseUri ->
                Completable.create { emitter ->
                    webView = ShoppingBagWebView(getContext.invoke())
                    webView?.webViewClient =
                        SimpleWebViewClient(
                            {
                                // Completion comes only from the script's result callback, so init
                                // finishes once the observer is installed. If this callback never
                                // runs, init stays pending.
                                webView?.evaluateJavascript(ShoppingBagJavaScript.observeShoppingBagEvents) {
                                    emitter.onComplete()
                                }
                            },
                            {},
                            { false },
                            authenticateStgWebUseCase::auth
                        )

                    // The handler is bound before loadUrl because objects added with
                    // addJavascriptInterface appear only from the next page load. The name must
                    // match window.ShoppingBagCountChangedHandler in the scripts. The handler
                    // present at this moment is the one bound, so replacing it later does not
                    // reach this page.
                    shoppingBagCounterHandlerRepository.handler?.let { handler ->
                        webView?.addJavascriptInterface(handler, "ShoppingBagCountChangedHandler")
                    }
                    webView?.loadUrl(onlineBaseUri.toString())
                }
            }
            .doOnComplete { initialized = true }
            .doOnError { pendingInit = null }
            .cache()
        // Stored before returning, so an init call made before anyone subscribes already shares
        // this load.
        pendingInit = load
        return load
    }

    companion object {

        /**
         * Page script that exposes addProductsToBasket(list). The list replaces _basketQueue, and
         * items are dispatched one at a time as add-to-basket events. Each basket-updated event
         * sends the next queued item and reports the quantity only once the queue is empty: for
         * three items, three add-to-basket events go out and only the third basket-updated
         * reports. An item without itemCode or quantity is dropped with nothing dispatched, so the
         * remaining items wait for another basket-updated.
         */
        const val basketScript = """var _basketQueue = [];

var sendBasketQuantitySuccess = function (quantity) { 
    console.log("sendBasketQuantitySuccess: " + quantity)

    try {
        window.ShoppingBagCountChangedHandler.onShoppingBagCountChanged(quantity);
    } catch(error) {
        console.error("onShoppingBagCountChanged undefined")
    }
}; 

var sendBasketQuantityError = function (message) { 
    console.log("sendBasketQuantityError")
    console.error(message);
}; 

var sendAddToBasketError = function (error) {
    console.log("sendBasketQuantityError")
    console.error(error);
}

/**
 * Add multiple items to the the basket
 */
function addProductsToBasket(productDetailsList) {
    console.log("addProductsToBasket")

    if (!productDetailsList|| !Array.isArray(productDetailsList)) {
        return sendAddToBasketError("ERROR_INVALID_PRODUCT_DETAILS");
    }
    
    _basketQueue = productDetailsList
    
    _processBasketQueue()
}

function _processBasketQueue() {
    console.log("_processBasketQueue: " + _basketQueue.length)
    if (!_basketQueue.length) {
        return;
    }
    var productDetail = _basketQueue.shift();
    if (!productDetail.itemCode || !productDetail.quantity) {
        return;
    }
    var evt = new CustomEvent('add-to-basket', { detail: productDetail });
    
    window.dispatchEvent(evt)
}

/*
 * Dispatch request for shopping context (context initialization)
 */
function requestShoppingContext() {
    console.log("requestShoppingContext")
    var event = new CustomEvent('request-shopping-context');
    window.dispatchEvent(event);
}

var _parseBasketQuantityFromEvent = function(event) {
    return event.detail.shoppingBag.shoppingBagQuantity;
}

/*
 * Handle successful basket updated event
 */
window.addEventListener('basket-updated', function(event) {
    console.log("basket-updated")
    window.lastEvent = event;
    
    if (_basketQueue.length) {
        _processBasketQueue()
        return;
    }
    
    // action
    try {
        var quantity = _parseBasketQuantityFromEvent(event);
        sendBasketQuantitySuccess(quantity);
    } catch (err) {
        console.error(err) // check JS console to see the error
        sendBasketQuantityError("ERROR_PARSE");
    }

});


/*
 * Handle successful shopping context loaded (context initialization)
 */
window.addEventListener('shopping-context-loaded', (event) => {
    console.log("shopping-context-loaded")
    window.lastEvent = event;
    
    // action
    try {
        var quantity = _parseBasketQuantityFromEvent(event);
        sendBasketQuantitySuccess(quantity);
    } catch (err) {
        sendBasketQuantityError("ERROR_PARSE");
    }
});

var event = new CustomEvent('request-shopping-context'); 
        window.dispatchEvent(event);
        
        (function() {
            var sendMessage = function (response) {
                window.ShoppingBagCountChangedHandler.onAjaxResponseCaught(response);
            };
            var oldXhrSend = XMLHttpRequest.prototype.send;
            XMLHttpRequest.prototype.send = function (method, url, async, user, pass) {
                this.addEventListener('load', function () { try {sendMessage(this.response);} catch (err) {} });
                try {oldXhrSend.call(this, method, url, async, user, pass);} catch (err) {}
            };
            const oldFetch = fetch;
            fetch = function (url, options) {
                var promise = oldFetch(url, options);
                promise.then(function () { try {sendMessage(url);} catch (err) {} });
                return promise;
            };
        })();"""
    }

    /**
     * Set inside init; holding it here keeps the loaded page and its bound handler reachable after
     * init completes.
     */
    private var webView: WebView? = null

}
