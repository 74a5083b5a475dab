/*
 * Base class for splash-screen flows that gives subclasses three startup steps, all built on the
 * backend library and the shared subscription wrapper. getAccessToken yields an OAuth token as a
 * Single and records its Authorization header in authHeader. checkIfActiveMarketWasNotChanged runs
 * MarketTypeChecker on the saved locale and the session's OAuth flag, then refreshes the user mode
 * config. setupFirebase stores the push token and registers for push. The Single methods wrap
 * wrapper callbacks in Single.create, so their work starts only when a subclass subscribes.
 */
package cz.mitalor.oriflamebrowser.util.splash

import android.content.Context

import com.google.firebase.iid.FirebaseInstanceId

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.model.SettingsValues
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.manager.SettingsManager
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.util.MarketTypeChecker
import cz.mitalor.oriflamebrowser.util.ModeChecker
import cz.mitalor.oriflamebrowser.util.PushUtils
import cz.mitalor.oriflamebrowser.util.Util
import cz.mitalor.oriflamebrowser.util.firebase.SecondaryFirebase
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager
import cz.mitalor.oriflamebrowser.util.pref.PushPreferencesManager

import io.reactivex.Single
import io.reactivex.functions.Consumer

import java.io.IOException

abstract class BaseSplashFlow(protected val context: Context?,
                              protected val callback: OnFlowFinishedListener,
                              protected val backendLibrary: TallaviaBackendLibrary,
                              protected val subscriptionWrapper: BaseSubscriptionWrapper,
                              protected val settingsManager: SettingsManager
) : SplashFlow {

  /**
   * Header string for the most recently emitted valid token; it stays null until getAccessToken
   * produces one.
   */
  protected var authHeader: String? = null

  /**
   * Emits a valid token, preferring the stored one, but the backend is still asked for a fresh
   * token on every call, which is saved and replaces authHeader when valid.
   */
  protected fun getAccessToken(): Single<AccessToken> {
    return Single.create { emitter ->
      var accessTokenPreference = PreferencesManager.getAccessToken(context)
      // A Single delivers only its first signal, so with a valid stored token the subscriber gets
      // that token at once and the later fetch result only refreshes preferences and authHeader.
      if (accessTokenPreference?.isValid() == true) {
        authHeader = RequestHelper.getAuthHeader(accessTokenPreference)
        emitter.onSuccess(accessTokenPreference)
      }
      var activeLocale = Util.createMarketWithLocale(context)
      subscriptionWrapper.subscribe<AccessToken>(
          backendLibrary.getAccessToken(activeLocale),
          Consumer { accessTokenResponse ->
            val context = context
            // A null context or an invalid response is logged and turned into an error, since the
            // token could not be saved.
            if (context != null && accessTokenResponse?.isValid() == true) {
              PreferencesManager.setAccessToken(context, accessTokenResponse)
              authHeader = RequestHelper.getAuthHeader(accessTokenResponse)
              emitter.onSuccess(accessTokenResponse)
            } else {
              CrashLogger.logException("BaseSplashFlow", "getContext() is null or access token is invalid",
                  IllegalStateException())
              emitter.onError(IllegalStateException("Got invalid access token"))
            }
          },
          Consumer { throwable ->
            emitter.onError(throwable)
          }
      )
    }
  }

  /**
   * Resolves true when startup may continue, and fails with LogOutThrowable when the checker
   * reports FAILED so the caller can log the user out.
   */
  protected fun checkIfActiveMarketWasNotChanged(): Single<Boolean> {
    val context = context
    if (context != null) {
      return Single.create { emitter ->
        subscriptionWrapper.subscribe<MarketTypeChecker.Result>(
            MarketTypeChecker.checkForSameType(PreferencesManager.getActiveLocale(context), SessionManager.isOAuth(context)),
            Consumer { marketTypeResult ->
              when (marketTypeResult) {
                null -> {
                  emitter.onError(IllegalStateException())
                }
                // On PASSED the settings are loaded so the user mode config is saved before
                // continuing.
                MarketTypeChecker.Result.PASSED -> {
                  subscriptionWrapper.subscribe<SettingsValues>(
                      settingsManager.settings,
                      Consumer { settingsValues ->
                        ModeChecker.saveUserModeConfig(context, settingsValues)
                        emitter.onSuccess(true)
                      },
                      Consumer { throwable ->
                        CrashLogger.logException("BaseSplashFlow", "checkIfActiveMarketWasNotChanged", throwable)
                        // A settings failure is logged but is not fatal: the mode config is saved
                        // as null and the flow still continues.
                        ModeChecker.saveUserModeConfig(context, null)
                        emitter.onSuccess(true)
                      }
                  )
                }
                MarketTypeChecker.Result.FAILED -> {
                  emitter.onError(LogOutThrowable())
                }
                // Checker and server errors are tolerated, so a backend outage does not block
                // startup or force a logout.
                MarketTypeChecker.Result.ERROR, MarketTypeChecker.Result.SERVER_ERROR -> {
                    emitter.onSuccess(true)
                }
              }

            },
            Consumer {
              // Any failure of the check itself surfaces as a plain IOException, and the original
              // throwable is not passed on.
              emitter.onError(IOException())
            }
        )
      }

    } else {
      // Without a context nothing can be checked, so the Single fails immediately.
      return Single.error(IllegalStateException("Context is null"))
    }
  }

  /**
   * The token refresh runs before push registration, which uses the session's locale and username.
   */
  protected fun setupFirebase() {
    refreshFirebaseTokens()
    PushUtils.registerPushToAzure(context, SessionManager.getLocale(context), SessionManager.getUsername(context),
        backendLibrary, subscriptionWrapper)

  }

  private fun refreshFirebaseTokens() {
    // Uses the instance ID of the secondary Firebase app, not the default one.
    val sendToOptions = FirebaseInstanceId.getInstance(SecondaryFirebase.getApp())
    val token = sendToOptions.getToken()
    // The token is fetched even without a context, but it is stored only when one exists.
    context?.let {
      PushPreferencesManager.setFCMToken(it, token)
    }
  }
}
