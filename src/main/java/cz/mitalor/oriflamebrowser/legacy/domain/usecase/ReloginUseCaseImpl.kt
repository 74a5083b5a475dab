/*
 * Re-runs the splash login flow and exposes its end as a Completable. On subscription, a listener
 * is built that maps the flow's success to completion and its error to an error. The market
 * preference then picks the e-commerce flow or the other flow, and each gets the same listener and
 * dependencies before it is started. The Completable finishes only when the chosen flow calls that
 * listener.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.util.splash.flow.EcommerceSplashFlow
import cz.mitalor.oriflamebrowser.legacy.util.splash.flow.OrisalesSplashFlow
import cz.mitalor.oriflamebrowser.legacy.util.splash.flow.SplashFlow
import io.reactivex.Completable

class ReloginUseCaseImpl(private val backendLibrary: TallaviaBackendLibrary,
                         private val sessionManager: SessionManager,
                         private val preferencesRepository: SharedPreferencesRepository,
                         private val registerPushToAzureUseCase: RegisterPushToAzureUseCase,
                         private val refreshFirebaseTokensUseCase: RefreshFirebaseTokensUseCase) : ReloginUseCase {

    override fun relogin(subscriptionWrapper: BaseSubscriptionWrapper): Completable {
        // Each subscription builds and starts a new flow.
        return Completable.create { emitter ->
            val listener = object : SplashFlow.OnFlowFinishedListener{
                override fun onSuccess() {
                    emitter.onComplete()
                }

                override fun onError(throwable: Throwable) {
                    emitter.onError(throwable)
                }
            }

            // The preference is read on every subscription, so a market change between calls
            // selects the other flow on the next relogin.
            if (preferencesRepository.isEcommerceMarket) {
                EcommerceSplashFlow(
                        callback = listener,
                        backendLibrary = backendLibrary,
                        subscriptionWrapper = subscriptionWrapper,
                        sessionManager = sessionManager,
                        preferencesRepository = preferencesRepository,
                        registerPushToAzureUseCase = registerPushToAzureUseCase,
                        refreshFirebaseTokensUseCase = refreshFirebaseTokensUseCase).start()

            } else {
                // This branch uses the same arguments as the e-commerce branch; only the flow
                // class differs.
                OrisalesSplashFlow(
                        callback = listener,
                        backendLibrary = backendLibrary,
                        subscriptionWrapper = subscriptionWrapper,
                        sessionManager = sessionManager,
                        preferencesRepository = preferencesRepository,
                        registerPushToAzureUseCase = registerPushToAzureUseCase,
                        refreshFirebaseTokensUseCase =  refreshFirebaseTokensUseCase).start()
            }
        }
    }
}
