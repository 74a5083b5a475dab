/*
 * Runs the short splash sequence: start fetches an access token and, on success,
 * checkMarketAndRegisterPush checks that the active market is unchanged and then sets up Firebase
 * and push registration. No refresh-token, login-status or account checks are made. An error at
 * any step goes to callback.onError, and onSuccess follows only when both completable steps
 * succeed.
 */
package cz.mitalor.oriflamebrowser.legacy.util.splash.flow

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RefreshFirebaseTokensUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class OrisalesSplashFlow(
        callback: SplashFlow.OnFlowFinishedListener,
        backendLibrary: TallaviaBackendLibrary,
        subscriptionWrapper: BaseSubscriptionWrapper,
        sessionManager: SessionManager,
        preferencesRepository: SharedPreferencesRepository,
        registerPushToAzureUseCase: RegisterPushToAzureUseCase,
        refreshFirebaseTokensUseCase: RefreshFirebaseTokensUseCase
) : BaseSplashFlow(
        callback,
        backendLibrary,
        subscriptionWrapper,
        sessionManager,
        preferencesRepository,
        registerPushToAzureUseCase,
        refreshFirebaseTokensUseCase
) {
    fun checkMarketAndRegisterPush() {
        // andThen orders the two steps, so a failed market check prevents push setup.
        subscriptionWrapper.subscribeCompletable(
                checkIfActiveMarketWasNotChanged()
                        .andThen(setupFirebaseAndRegisterPushToAzure())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                Action { callback.onSuccess() },
                Consumer { callback.onError(it) }
        )
    }

    override fun start() {
        subscriptionWrapper.subscribe(getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()),
                Consumer {
                    // The token value is ignored; only a successful fetch moves the flow on.
                    checkMarketAndRegisterPush()
                },
                Consumer {
                    callback.onError(it)
                }
        )
    }
}
