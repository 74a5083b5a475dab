/*
 * Reads the basket item count from the backend, authenticating the call with the WebView's cookies
 * for the online base URI. The call is scoped to the selected market.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.CookieManager

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

internal class GetActualBasketQuantityImpl(
    private val backendLibrary: TallaviaBackendLibrary,
    private val onlineUrlRepository: OnlineUrlRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
) : GetActualBasketQuantity {
    /**
     * Zip waits for both the cookies and the market id before calling the backend. Only the first
     * base URI is taken, and the Single fails if that stream completes empty. A missing itemsCount
     * is reported as 0.
     */
    override fun getBasketQuantity(): Single<Int> =
        Singles.zip(
            onlineUrlRepository
                .getOnlineBaseUri().firstOrError()
                .map {
                    // These are the cookies that CookieManager holds for the base URI, so they
                    // reflect the session logged into in the WebView.
                    CookieManager.getInstance().getCookie(it.toString())
                },
            marketSelectionRepository.getMarket().map { it.marketId },
        ).flatMap { (cookies, marketId) ->
            backendLibrary
                .getActualBasketQuantity(marketId, cookies)
                .map { it.itemsCount ?: 0 }
        }
}
