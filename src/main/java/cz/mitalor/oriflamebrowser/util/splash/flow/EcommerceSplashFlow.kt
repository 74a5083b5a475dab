/*
 * Drives the splash-screen start-up for a signed-in user as a chain of asynchronous backend calls:
 * it fetches an access token, checks or renews the refresh token held by sessionManager, queries
 * the identity login status, loads account info, then checks the active market. Each step starts
 * only from the success consumer of the step before, so the order is fixed. Every failure ends the
 * chain through callback.onError, and callback.onSuccess is reached only after all steps succeed.
 */
package cz.mitalor.oriflamebrowser.util.splash.flow

import android.content.Context
import cz.mitalor.oriflamebrowser.util.splash.flow.SplashFlow.OnFlowFinishedListener

import androidx.appcompat.app.AppCompatActivity

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.manager.SettingsManager
import cz.mitalor.oriflamebrowser.model.oauth.AccessTokenFactory
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager
import cz.mitalor.oriflamebrowser.util.splash.LogOutThrowable

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.functions.Consumer

import javax.inject.Inject

class EcommerceSplashFlow(context: Context,
                          callback: OnFlowFinishedListener,
                          backendLibrary: TallaviaBackendLibrary,
                          subscriptionWrapper: BaseSubscriptionWrapper,
                          sessionManager: SessionManager,
                          settingsManager: SettingsManager
) :
        BaseSplashFlow(context, callback, backendLibrary, subscriptionWrapper, sessionManager, settingsManager) {

    @Inject
    lateinit var urlInteractor: UrlInteractor

    init {
        // Fills the @Inject fields such as urlInteractor; because of the safe call, nothing is
        // injected when appComponent is null.
        TallaviaApp.appComponent?.inject(this)
    }

    override fun start(activity: AppCompatActivity) {
        // The emitted token is not used here; only success matters, because the next step reads
        // the refresh token from sessionManager.
        subscriptionWrapper.subscribe(getAccessToken(), Consumer {
            verifyRefreshToken()
        }, Consumer {
            callback.onError(it)
        })
    }

    private fun verifyRefreshToken() {
        val refreshToken = sessionManager.refreshToken
        // Three cases: no stored refresh token ends the session with LogOutThrowable, an invalid
        // one is renewed first, and a valid one goes straight to the login status check.
        when {
            refreshToken == null -> callback.onError(LogOutThrowable())
            !refreshToken.isValid -> getRefreshToken(refreshToken)
            else -> checkLoginStatus()
        }
    }

    private fun getRefreshToken(refreshToken: RefreshToken) {
        // The refresh token is renewed at the identity token URL of the initial screens' config.
        subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getRefreshTokenByUrl(
                InitialScreens.get().urlInteractor.getAccessTokenUrl() ?: "",
                refreshToken,
                AccessTokenFactory.createRefreshTokenMap())),
                Consumer<RefreshToken> {
                    // The renewed token is saved in sessionManager before the chain continues, so
                    // it stays stored even if a later step fails.
                    sessionManager.setRefreshToken(it)
                    checkLoginStatus()
                }, Consumer<Throwable> {
            // Rejected credentials mean the stored refresh token can no longer be used, so this
            // error becomes LogOutThrowable; any other error is passed on unchanged.
            if (it is WrongLoginCredentialsError) callback.onError(LogOutThrowable())
            else callback.onError(it)
        })
    }

    private fun checkLoginStatus() {
        val url = InitialScreens.get().urlInteractor.getIdentityLoginStatusUrl(sessionManager.marketOrDefault)
        authHeader?.let { authHeader ->
            subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getIdentityLoginStatus(url, InitialScreens.get().authorizedRetrofit(authHeader))), Consumer<IdentityLoginStatus> { checkAccountInfo() }, Consumer {
                callback.onError(it)
            })
        }
    }

    private fun checkAccountInfo() {
        val model = CredentialsModel().apply {
            // When context is null, loginString is not assigned and only tenant is set.
            context?.let { context ->
                loginString = PreferencesManager.getActiveConsultantID(context)
            }
            tenant = sessionManager.marketOrDefault
        }
        // A fresh access token is requested, and its own auth header authorizes the account info
        // call; the inner subscription starts only after that token arrives.
        subscriptionWrapper.subscribe(getAccessToken(), Consumer<AccessToken> { accessToken ->
            subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getAccountInfoByUser(model, InitialScreens.get().authorizedRetrofit(RequestHelper.getAuthHeader(accessToken) ?: ""))),
                    Consumer<AccountInfoResponse> {
                        // If the account does not allow the user to proceed, the flow ends with
                        // UserNotActivatedException and skips the market check.
                        if (it.isAllowedToProceed) {
                            checkMarkets()
                        } else
                            callback.onError(UserNotActivatedException())
                    },
                    Consumer { callback.onError(it) })
        }, Consumer { callback.onError(it) })
    }

    private fun checkMarkets() {
        subscriptionWrapper.subscribe(checkIfActiveMarketWasNotChanged(), Consumer {
            // setupFirebase runs before onSuccess, so it has finished by the time the listener is
            // told the flow succeeded.
            setupFirebase()
            callback.onSuccess()
        }, Consumer {
            callback.onError(it)
        })
    }
}
