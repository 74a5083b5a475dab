/*
 * Provides shared steps for splash-screen flows, each returned as an Rx Single or Completable that
 * subclasses chain. getAccessToken fetches a client token and stores the derived auth header in
 * authHeader. checkIfActiveMarketWasNotChanged checks the server's markets against the stored
 * locale and login type. setupFirebaseAndRegisterPushToAzure refreshes push tokens and registers
 * the resulting device id. authHeader is only filled once a subscription to getAccessToken has
 * succeeded.
 */
package cz.mitalor.oriflamebrowser.legacy.util.splash.flow

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RefreshFirebaseTokensUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase
import cz.mitalor.oriflamebrowser.legacy.util.MarketEcommerceChecker
import cz.mitalor.oriflamebrowser.legacy.util.splash.LogOutThrowable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseSplashFlow(
        val callback: SplashFlow.OnFlowFinishedListener,
        val backendLibrary: TallaviaBackendLibrary,
        val subscriptionWrapper: BaseSubscriptionWrapper,
        val sessionManager: SessionManager,
        val preferencesRepository: SharedPreferencesRepository,
        private val registerPushToAzureUseCase: RegisterPushToAzureUseCase,
        private val refreshFirebaseTokensUseCase: RefreshFirebaseTokensUseCase
) : SplashFlow {

    /**
     * Stays null until getAccessToken succeeds, and afterwards holds the header built from the
     * most recent token.
     */
    var authHeader: String? = null

    /**
     * The client token comes from the identity token URL with the initial screens' client body.
     * authHeader is set from it before it is emitted.
     */
    fun getAccessToken(): Single<AccessToken> {
        // A null access-token URL is passed on as an empty string instead of failing at this
        // point.
        return backendLibrary.getAccessToken(
                InitialScreens.get().urlInteractor.getAccessTokenUrl() ?: "",
                InitialScreens.get().clientAccessTokenBody.map)
                .doOnSuccess { authHeader = RequestHelper.getAuthHeader(it) }
    }

    /**
     * Loads all markets and checks whether the active market's e-commerce state
     * still matches the stored locale and the session's OAuth state.
     */
    fun checkIfActiveMarketWasNotChanged(): Completable {
        // Wraps the callback-based subscriptionWrapper in a Completable. The market request starts
        // only when the Completable is subscribed.
        return Completable.create { emitter ->
            val singleMarket = backendLibrary.getAllMarkets()
                    .map { markets -> MarketEcommerceChecker.checkMarketEcommerceChange(markets, preferencesRepository.activeLocale, sessionManager.isOAuth()) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())

            subscriptionWrapper.subscribe(
                    singleMarket,
                    Consumer { result ->
                        when (result) {
                            MarketEcommerceChecker.Result.PASSED -> emitter.onComplete()
                            // A FAILED check is reported as LogOutThrowable, which the subscriber
                            // can tell apart from network or unexpected errors.
                            MarketEcommerceChecker.Result.FAILED -> emitter.onError(LogOutThrowable())
                            else -> emitter.onError(IllegalStateException("Result ${result.name} not recognized."))
                        }
                    },
                    Consumer { throwable -> emitter.onError(throwable) })
        }
    }

    /**
     * onErrorComplete swallows registration errors, so a failed push registration still completes.
     * Errors from refreshTokens itself are not caught and still propagate.
     */
    fun setupFirebaseAndRegisterPushToAzure(): Completable {
        return refreshFirebaseTokensUseCase
                .refreshTokens()
                .flatMapCompletable { deviceId ->
                    registerPushToAzureUseCase.register(deviceId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .onErrorComplete()
                }
    }

}
