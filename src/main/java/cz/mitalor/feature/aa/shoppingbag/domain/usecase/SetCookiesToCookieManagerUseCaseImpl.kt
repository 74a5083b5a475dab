/*
 * Writes market-specific cookies into the shared WebView cookie store before the basket page
 * loads. It reads the selected market, then the first online base URI, and sets layout and
 * language cookies for that URI.
 */
package cz.mitalor.feature.aa.shoppingbag.domain.usecase

import android.webkit.CookieManager
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Completable

class SetCookiesToCookieManagerUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val onlineUrlRepository: OnlineUrlRepository
) : SetCookiesToCookieManagerUseCase {

    override fun execute(): Completable {
        // Cookies are written for the first base URI emitted, the one the basket URL is built from,
        // and completion follows that write.
        return marketSelectionRepository.getMarket()
            .flatMapCompletable { market ->
                onlineUrlRepository.getOnlineBaseUri()
                    .take(1)
                    .map { uri -> uri.toString() }
                    .flatMapCompletable { cookieUrl ->
                        Completable.fromAction {
                            // The cookie store is process-wide, so the values written here are
                            // also visible to the basket WebClient.
                            val cookieManager = CookieManager.getInstance()
                            cookieManager.setCookie(cookieUrl, "siteLayout=responsive")
                            cookieManager.setCookie(cookieUrl, "lang=${market.locale}")
                            // The cookie name is built from the market id, so for a market id of X
                            // the name is X_website#lang.
                            cookieManager.setCookie(cookieUrl, "${market.marketId}_website#lang=${market.locale}")
                            cookieManager.setCookie(cookieUrl, "${market.marketId}_website#popup-lang-switchter=${market.locale}")
                            // flush persists the new cookies to storage.
                            cookieManager.flush()
                        }
                    }
            }
    }
}
