/*
 * Adds each given product to the shop basket over HTTP and emits the basket item count after each
 * addition. It reads the current online base URI once and reuses the WebView cookie stored for
 * that URI, so the requests run in the browser's session.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import android.webkit.CookieManager
import cz.mitalor.app.data.datasource.remote.BasketApi
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.common.webview.domain.usecase.AddProductsToBasketUseCase
import io.reactivex.rxjava3.core.Observable

internal class AddProductsToBasketUseCaseImpl(
    private val basketApi: BasketApi,
    private val onlineUrlRepository: OnlineUrlRepository
) : AddProductsToBasketUseCase {
    override fun execute(products: List<OrderProductModel>): Observable<Int> {
        return onlineUrlRepository.getOnlineBaseUri().firstOrError().flatMapObservable { baseUrl ->
            val cookie = CookieManager.getInstance().getCookie(baseUrl.toString())
            // With no cookie for the base URI, nothing is sent and the stream fails.
            if (cookie != null) {
                val addProductsUrl =
                    baseUrl.buildUpon().appendEncodedPath("system/ajax/Basket/AddToBasket").build()

                // concatMapSingle sends one request at a time in list order, so counts arrive in
                // product order. An empty list completes with no emissions, and a failed request
                // ends the stream.
                Observable.fromIterable(products).concatMapSingle {
                    basketApi.pushOrder(
                        url = addProductsUrl.toString(),
                        productId = it.code,
                        quantity = it.quantity,
                        cookie = cookie
                    ).map { response -> response.basketItemsCount }
                }
            } else {
                Observable.error(NullPointerException("Cookies are null"))
            }
        }
    }
}
