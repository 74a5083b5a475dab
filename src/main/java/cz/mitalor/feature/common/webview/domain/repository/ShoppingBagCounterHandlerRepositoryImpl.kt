/*
 * Plain in-memory holder: the handler stays null until something assigns it, and access is not
 * synchronized.
 */
package cz.mitalor.feature.common.webview.domain.repository

import cz.mitalor.feature.common.webview.domain.ShoppingBagCountChangedHandler

class ShoppingBagCounterHandlerRepositoryImpl : ShoppingBagCounterHandlerRepository {

    override var handler: ShoppingBagCountChangedHandler? = null

}
