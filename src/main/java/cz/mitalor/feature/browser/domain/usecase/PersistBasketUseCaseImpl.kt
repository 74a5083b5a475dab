/*
 * Persists the basket on the backend. It pairs the WebView cookies stored for the current online
 * base URI with the selected market's id, and passes both to the backend library's persistBasket
 * call.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.CookieManager
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles

class PersistBasketUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val onlineUrlRepository: OnlineUrlRepository,
    private val backendLibrary: TallaviaBackendLibrary
) : PersistBasketUseCase {

    override fun persist(): Completable {
        // Only the first emitted base URI is used. If that stream completes without emitting,
        // firstOrError fails the whole Completable.
        val cookie = onlineUrlRepository.getOnlineBaseUri()
            .firstOrError()
            .map { CookieManager.getInstance().getCookie(it.toString()) }

        val marketId = marketSelectionRepository.getMarket()
            .map { it.marketId }

        return Singles.zip(cookie, marketId)
            .flatMapCompletable { (cookies, marketId) ->
                backendLibrary.persistBasket(marketId, cookies)
            }
    }
}
