package cz.mitalor.oriflamebrowser.legacy.util.splash.flow

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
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

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Splash flow that runs access token, refresh token, identity login status, account info, then the
 * market check and push registration, each step starting the next from its success handler.
 */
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
    @Inject
    lateinit var urlInteractor: UrlInteractor

    init {
        // urlInteractor is field-injected here, so it is only usable after the constructor's init
        // block has run.
        LegacyApp.appComponent.inject(this)
    }

    fun renewRefreshToken(token: RefreshToken) {
        // Locale has the form "language-market"
        val locale = sessionManager.localeOrDefault
        // For a locale like "cs-cz" this gives language "cs" and market "cz".
        val marketArray = locale.split("-")
        val language = marketArray[0]
        // A locale without "-" throws here, before any request, instead of reaching the callback.
        val market = marketArray.getOrNull(1)
                ?: throw IllegalStateException("Could not get valid locale from session manager. Locale = $locale")

        // Only locale, market and language are filled; the other fields are left blank.
        val marketItem = MarketItem("", "", locale, "", "", "", true, market, language)

        subscriptionWrapper.subscribe(
                backendLibrary
                        .getRefreshTokenByMarket(marketItem, token, AccessTokenFactory.createRefreshTokenMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()), Consumer {
            // The renewed token is stored before the next step, so later requests use it.
            sessionManager.refreshToken = it
            checkIdentityLoginStatus()
        }, Consumer {
            if (it is WrongLoginCredentialsError) {
                callback.onError(LogOutThrowable())
            }
            callback.onError(it)
        }
        )
    }

    fun checkIdentityLoginStatus() {
        val url = urlInteractor.getIdentityLoginStatusUrl(sessionManager.marketOrDefault)

        authHeader?.let {
            subscriptionWrapper.subscribe(backendLibrary
                    .getIdentityLoginStatus(url, it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()),
                    Consumer {
                        verifyAccountInfo()
                    },
                    Consumer {
                        callback.onError(it)
                    })
        }
    }

    /**
     * andThen starts push setup only after the market check completes; a market check error skips
     * it. This is the only path to onSuccess.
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
        val refreshToken = sessionManager.refreshToken

        // A missing token object or token string forces logout, an expired one is renewed first,
        // and a valid one goes straight to the login status check.
        if (refreshToken == null || refreshToken.refreshToken == null) {
            callback.onError(LogOutThrowable())
        } else if (!refreshToken.isValid) {
            renewRefreshToken(refreshToken)
        } else {
            checkIdentityLoginStatus()
        }
    }

    /**
     * The access token value is ignored here; obtaining it only gates the refresh token check.
     */
    override fun start() {
        subscriptionWrapper.subscribe(accessToken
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

    /**
     * Account info is fetched with a newly emitted access token, and a user who is not allowed to
     * proceed ends the flow with UserNotActivatedException.
     */
    fun verifyAccountInfo() {
        CredentialsModel().apply {
            loginString = preferencesRepository.activeConsultantID
            tenant = sessionManager.marketOrDefault
        }.let { credentials ->
            subscriptionWrapper.subscribe(
                    accessToken.flatMap { backendLibrary.getAccountInfoByUser(credentials, it) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()),
                    Consumer {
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
