/*
 * Shared slot for the handler that the shop page's scripts call back into.
 */
package cz.mitalor.feature.common.webview.domain.repository

import cz.mitalor.feature.common.webview.domain.ShoppingBagCountChangedHandler

interface ShoppingBagCounterHandlerRepository {

    var handler: ShoppingBagCountChangedHandler?

}
