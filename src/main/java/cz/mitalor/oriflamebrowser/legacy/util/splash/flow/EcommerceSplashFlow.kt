/*
 * Runs the e-commerce splash sequence as a chain of callbacks. start fetches an access token, then
 * checkRefreshToken either reports a logout, renews the refresh token, or goes straight to the
 * identity login-status check. A successful status check leads to verifyAccountInfo, which may
 * lead to checkMarketAndRegisterPush. Each step subscribes through subscriptionWrapper on the io
 * scheduler and starts the next step from its success consumer. Session data is read from and
 * written to the base class's sessionManager, and failures are reported through callback.onError.
 */
package cz.mitalor.oriflamebrowser.legacy.util.splash.flow

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RefreshFirebaseTokensUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase
import cz.mitalor.oriflamebrowser.legacy.model.oauth.AccessTokenFactory
import cz.mitalor.oriflamebrowser.legacy.util.splash.LogOutThrowable

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class EcommerceSplashFlow(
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
    /**
     * Set by LegacyApp.appComponent.inject in init; it is lateinit, so reading it before injection
     * throws.
     */
    @Inject
    lateinit var urlInteractor: UrlInteractor

    init {
        // Runs during construction, so injection is finished before start can be called on the
        // object.
        LegacyApp.appComponent.inject(this)
    }

    fun renewRefreshToken(token: RefreshToken) {
        // Locale has the form "language-market"
        val locale = sessionManager.getLocaleOrDefault()
        // For example, "en-cz" splits into ["en", "cz"] and index 1 exists, while "en" gives a
        // single element, so getOrNull(1) is null and the method throws synchronously before any
        // request is made.
        val marketArray = locale.split("-")
        marketArray.getOrNull(1)
                ?: throw IllegalStateException("Could not get valid locale from session manager. Locale = $locale")

        // The refresh token is renewed at the identity token URL of the initial screens' config.
        subscriptionWrapper.subscribe(
                backendLibrary.getRefreshTokenByUrl(
                        InitialScreens.get().urlInteractor.getAccessTokenUrl() ?: "",
                        token, AccessTokenFactory.createRefreshTokenMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()), Consumer {
            // Stores the renewed token before the status check, so later steps read it from the
            // session.
            sessionManager.setRefreshToken(it)
            checkIdentityLoginStatus()
        }, Consumer {
            // Maps rejected credentials to LogOutThrowable, so the listener treats them as a
            // logout; other errors pass through unchanged.
            if (it is WrongLoginCredentialsError) {
                callback.onError(LogOutThrowable())
            } else {
                callback.onError(it)
            }
        }
        )
    }

    fun checkIdentityLoginStatus() {
        // The status URL depends on the session's market, or its default.
        val url = InitialScreens.get().urlInteractor.getIdentityLoginStatusUrl(sessionManager.getMarketOrDefault())

        // Nothing is subscribed when authHeader is null, so in that case neither listener method
        // is called.
        authHeader?.let {
            subscriptionWrapper.subscribe(backendLibrary
                    .getIdentityLoginStatus(url, InitialScreens.get().authorizedRetrofit(it))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()),
                    Consumer {
                        // The status response value is not read; only a successful response moves
                        // the flow on.
                        verifyAccountInfo()
                    },
                    Consumer {
                        callback.onError(it)
                    })
        }
    }

    /**
     * andThen starts push setup only after the market check completes, so a market-check error
     * skips push registration, and onSuccess runs only after both steps succeed.
     */
    fun checkMarketAndRegisterPush() {
        subscriptionWrapper.subscribeCompletable(
                checkIfActiveMarketWasNotChanged()
                        .andThen(setupFirebaseAndRegisterPushToAzure())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                Action { callback.onSuccess() },
                Consumer { callback.onError(it) }
        )
    }

    fun checkRefreshToken() {
        val refreshToken = sessionManager.getRefreshToken()

        // A missing token object, or a token object without a token string, ends in logout; an
        // invalid token is renewed; a valid one goes directly to the status check.
        if (refreshToken == null || refreshToken.refreshToken == null) {
            callback.onError(LogOutThrowable())
        } else if (!refreshToken.isValid) {
            renewRefreshToken(refreshToken)
        } else {
            checkIdentityLoginStatus()
        }
    }

    override fun start() {
        // The emitted token is not used here; only success leads on to checkRefreshToken.
        subscriptionWrapper.subscribe(getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()),
                Consumer {
                    checkRefreshToken()
                },
                Consumer {
                    callback.onError(it)
                }
        )
    }

    fun verifyAccountInfo() {
        // Builds the credentials from the active consultant ID and the session's market.
        CredentialsModel().apply {
            loginString = preferencesRepository.activeConsultantID
            tenant = sessionManager.getMarketOrDefault()
        }.let { credentials ->
            subscriptionWrapper.subscribe(
                    getAccessToken().flatMap { backendLibrary.getAccountInfoByUser(credentials,
                            InitialScreens.get().authorizedRetrofit(RequestHelper.getAuthHeader(it) ?: "")) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()),
                    Consumer {
                        // An account that isn't allowed to proceed fails with
                        // UserNotActivatedException instead of going on to the market and push
                        // step.
                        if (it.isAllowedToProceed) {
                            checkMarketAndRegisterPush()
                        } else {
                            callback.onError(UserNotActivatedException())
                        }
                    },
                    Consumer {
                        callback.onError(it)
                    }
            )
        }
    }
}
