package cz.mitalor.oriflamebrowser.util.splash.flow

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.manager.SettingsManager
import cz.mitalor.oriflamebrowser.util.MarketTypeChecker
import cz.mitalor.oriflamebrowser.util.PushUtils
import cz.mitalor.oriflamebrowser.util.firebase.TallaviaPushNotificationsFirebase
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager
import cz.mitalor.oriflamebrowser.util.pref.PushPreferencesManager
import cz.mitalor.oriflamebrowser.util.splash.LogOutThrowable
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.io.IOException

/**
 * Base class for splash flows - implements common methods
 *
 * @property context app context
 * @property callback after flow finishes
 * @property backendLibrary for HTTP requests
 * @property subscriptionWrapper for RxJava subscription
 * @property sessionManager for access to user information
 */
abstract class BaseSplashFlow(
        protected val context: Context?,
        protected val callback: SplashFlow.OnFlowFinishedListener,
        protected val backendLibrary: TallaviaBackendLibrary,
        protected val subscriptionWrapper: BaseSubscriptionWrapper,
        protected val sessionManager: SessionManager,
        protected val settingsManager: SettingsManager
) : SplashFlow {

    /**
     * Set whenever getAccessToken emits, from either the saved or the fresh token.
     */
    protected var authHeader: String? = null

    /**
     * Create generic market item for getting access token
     */
    internal fun createMarketWithLocale(): MarketItem {
        // Only the locale is filled in; every other field keeps its default.
        val market = MarketItem()
        market.locale = sessionManager.localeOrDefault
        return market
    }

    /**
     * Check if market hasn't changed
     *
     * @throws LogOutThrowable if markets are different
     * @return true if markets are the same or the check could not be done
     */
    protected fun checkIfActiveMarketWasNotChanged(): Single<Boolean> {
        // Without a context the active locale cannot be read, so the check fails at once without
        // making a request.
        return if (context != null) {
            // Any failure of the market request becomes a bare IOException, without the original
            // cause.
            Single.create<Boolean> { emitter ->

                subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getAllMarkets())
                        .flatMap { marketList ->
                                    MarketTypeChecker.checkForSameType(marketList,
                                            PreferencesManager.getActiveLocale(context),
                                            sessionManager.isOAuth)
                        },
                        Consumer { result ->
                            result?.let {
                                // Only FAILED leads to logout. A checker error or server error
                                // still lets the flow continue, and any other result leaves this
                                // Single without a signal.
                                when (result) {
                                    MarketTypeChecker.Result.PASSED -> emitter.onSuccess(true)
                                    MarketTypeChecker.Result.FAILED -> emitter.onError(LogOutThrowable())
                                    MarketTypeChecker.Result.ERROR, MarketTypeChecker.Result.SERVER_ERROR -> {
                                        // if error really occurs -> pass flow
                                        emitter.onSuccess(true)
                                    }
                                    else -> { /* do nothing */
                                    }
                                }

                            } ?: emitter.onError(IllegalStateException())

                        }, Consumer { emitter.onError(IOException()) })

            }
        } else {
            Single.error(IllegalStateException("Context is null"))
        }
    }

    /**
     * Get access token - the saved one if still valid, then a new one from API
     */
    protected fun getAccessToken(): Single<AccessToken> {

        // A valid saved token is emitted first, and the fresh token is still fetched and saved.
        // The emitter keeps only its first signal, so subscribers then receive the saved token,
        // and a later request error goes to the global Rx error handler.
        return Single.create { emitter ->
            if (context != null) {
                // try to get access token from shared prefs
                val savedAccessToken = PreferencesManager.getAccessToken(context)

                // is token still valid?
                if (savedAccessToken?.isValid == true) {
                    authHeader = RequestHelper.getAuthHeader(savedAccessToken)
                    emitter.onSuccess(savedAccessToken)
                }
                // a new token is requested and stored in any case
                // The client token comes from the identity token URL with the initial screens'
                // client body.
                subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getAccessToken(
                        InitialScreens.get().urlInteractor.getAccessTokenUrl() ?: "",
                        InitialScreens.get().clientAccessTokenBody.map)),
                        Consumer { token ->
                            PreferencesManager.setAccessToken(context, token)
                            // Set before emitting so the header is ready when subscribers
                            // continue.
                            authHeader = RequestHelper.getAuthHeader(token)
                            emitter.onSuccess(token)
                        },
                        Consumer { error ->
                            emitter.onError(error)
                        })
            } else {
                emitter.onError(IllegalStateException("context is null"))
            }
        }

    }


    /**
     * Refresh Firebase token and store it
     */
    private fun refreshFirebaseTokens() {
        val firebaseInstanceId = FirebaseInstanceId
                .getInstance(TallaviaPushNotificationsFirebase.getApp())

        val fcmToken = firebaseInstanceId.token
        if(context != null) {
            PushPreferencesManager.setFCMToken(context, fcmToken)
        }
    }

    /**
     * Refreshes Firebase token and registers push notifications to Azure
     * with the user session
     */
    protected fun setupFirebase() {
        // This runs even without a context, though the token is then not stored.
        refreshFirebaseTokens()

        if (context != null) {
            PushUtils.registerPushToAzure(context, sessionManager.locale, sessionManager.username, backendLibrary, subscriptionWrapper)
        }
    }
}
