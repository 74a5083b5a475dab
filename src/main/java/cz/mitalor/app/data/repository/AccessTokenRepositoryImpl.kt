/*
 * Supplies access tokens for the selected market. getToken asks the backend library for a token
 * using the market's locale and maps the result into the app's AccessTokenModel. Construction
 * starts one such fetch on the io scheduler and keeps the result in accessToken, so getTokenNow
 * can answer at once without waiting.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.domain.model.AccessTokenModel
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.AccessTokenRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.logger.Logger
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AccessTokenRepositoryImpl(
        private val backendLibrary: TallaviaBackendLibrary,
        private val marketSelectionRepository: MarketSelectionRepository
) : AccessTokenRepository {

    /**
     * Errors from this startup fetch are only logged, so the held token stays null after a
     * failure.
     */
    init {
        getToken().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ accessToken = it }, { Logger.e(it) })
    }

    var accessToken: AccessTokenModel? = null

    /**
     * Each call fetches anew. With no selected market it emits an IllegalStateException instead of
     * calling the backend.
     */
    override fun getToken(): Observable<AccessTokenModel> = marketSelectionRepository.market
            ?.toMarketItem()
            ?.let {
                backendLibrary.getAccessToken(it).flatMapObservable { token ->
                    Observable.just(token.toAccessTokemModel())
                }
            }
            ?: Observable.error(IllegalStateException("Market is null"))

    override fun getTokenNow(): AccessTokenModel? = accessToken
}

/**
 * Only the locale is carried over; the other two fields are passed as empty strings.
 */
fun Market.toMarketItem(): MarketItem = MarketItem(locale, "", "")

fun AccessToken.toAccessTokemModel(): AccessTokenModel = AccessTokenModel(
        accessToken, expiresAt, tokenType
)
