/*
 * Callbacks the page scripts call through the ShoppingBagCountChangedHandler JavaScript interface.
 */
package cz.mitalor.feature.common.webview.domain

import org.json.JSONException

interface ShoppingBagCountChangedHandler {
    fun onShoppingBagCountChanged(count: String?)
    @Throws(JSONException::class)
    fun onAjaxResponseCaught(response: String?)
}
