/*
 * Holds the script injected into the shop page once it has loaded. The script listens for the
 * page's basket-updated, add-to-basket-failed and shopping-context-loaded events and hands the
 * basket quantity to window.ShoppingBagCountChangedHandler. It then dispatches
 * request-shopping-context so the page reports its current quantity at once. Finally it wraps
 * XMLHttpRequest.send and fetch so each request is reported to onAjaxResponseCaught.
 */
package cz.mitalor.feature.common.webview.domain

class ShoppingBagJavaScript {
    companion object {
        val observeShoppingBagEvents: String
            get() = observeShoppingBagScript

        /**
         * Every event is also stored in window.lastEvent. The quantity is read from
         * event.detail.shoppingBag.shoppingBagQuantity, and any missing level throws into the
         * catch branch. For XHR the handler receives this.response after load, but for fetch it
         * receives the requested url, not the body, once the promise resolves. Errors thrown by
         * the wrapped send or by the handler call are caught, so the page's own requests carry on.
         */
        private const val observeShoppingBagScript = """(function() { 
    var sendBasketQuantitySuccess = function (quantity) { 
      window.ShoppingBagCountChangedHandler.onShoppingBagCountChanged(quantity);
    }; 

    var sendBasketQuantityError = function (message) { 
      window.ShoppingBagCountChangedHandler.onShoppingBagCountChanged(quantity);
    }; 

    var parseBasketQuantityFromEvent = function(event) {
      return event.detail.shoppingBag.shoppingBagQuantity;
    }

    window.addEventListener('basket-updated', function(event) { 
      window.lastEvent = event;

      try {
        var quantity = parseBasketQuantityFromEvent(event);
        sendBasketQuantitySuccess(quantity);
      } catch (err) {
        sendBasketQuantityError("ERROR_PARSE");
      }
    });

    window.addEventListener('add-to-basket-failed', function(event) { 
      window.lastEvent = event;
      sendBasketQuantityError("ERROR_EVENT");
    });
    
    window.addEventListener('shopping-context-loaded', (event) => { 
      window.lastEvent = event; 

      try {
        var quantity = parseBasketQuantityFromEvent(event);
        sendBasketQuantitySuccess(quantity);
      } catch (err) {
        sendBasketQuantityError("ERROR_PARSE");
      }
    });
})();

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
}
