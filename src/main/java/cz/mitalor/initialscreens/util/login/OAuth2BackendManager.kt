/*
 * Logs a user in through OAuth2; every path ends with a request to the identity server's token
 * endpoint, reported to the listener as onLogin with the refresh token and user, or as onError.
 * When account info is needed and the market is e-commerce, it first awaits the market login
 * status, then loads account info and sets the user's login string to the consultant id. Login
 * passes all collaborators to super.login before any request, and the private steps read them from
 * inherited members.
 */
package cz.mitalor.initialscreens.util.login

import android.app.Activity
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.initialscreens.view.CustomAgentWebView
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.api.RequestHelper
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.functions.Consumer

class OAuth2BackendManager(private val accessTokenRequestBody: AccessTokenRequestBody) : LoginManager() {

  override fun login(
      activity: Activity,
      webView: CustomAgentWebView?,
      subscriptionWrapper: BaseSubscriptionWrapper,
      user: CredentialsModel,
      onLoginListener: OnLoginListener,
      sessionManager: SessionManager) {
    super.login(activity, webView, subscriptionWrapper, user, onLoginListener, sessionManager)
    // If account info is not needed or the market is not an e-commerce one, load only refresh token.
    if (!InitialScreens.get().isAccountInfoNeeded || sessionManager.marketItem?.isEcommerce != true) {
      loadRefreshToken()
    } else {
      // The status value is unused; only a successful emission moves on to account info.
      subscriptionWrapper.subscribe(getMarketLoginStatus(), Consumer<IdentityLoginStatus> { loadAccountInfo() }, ErrorConsumer(onLoginListener))
    }
  }

  /**
   * The session manager and its access token must be non-null here, since both are forced with !!
   * to build the authorization header.
   */
  private fun loadAccountInfo() {
    subscriptionWrapper.subscribe(
        RxJavaBridge.toV2Single(InitialScreens.get(activity).backendLibrary.getAccountInfoByUser(user, InitialScreens.get().authorizedRetrofit(RequestHelper.getAuthHeader(sessionManager?.accessToken!!)!!))),
        Consumer<AccountInfoResponse> { accountInfoResponse ->
          storeConsultantLogin(accountInfoResponse)
          // The token is requested only after the login string is replaced, so the user passed to
          // it already carries the consultant id.
          loadRefreshToken()
        },
        Consumer<Throwable> { throwable -> onLoginListener.onError(throwable) })
  }

  private fun loadRefreshToken() {
    val url = InitialScreens.get(activity).identityBaseUrl + "/connect/token"
    subscriptionWrapper.subscribe(
        RxJavaBridge.toV2Single(InitialScreens.get(activity).backendLibrary.getRefreshTokenByUser(url, user, accessTokenRequestBody.map)),
        Consumer<RefreshToken> { refreshToken -> onLoginListener.onLogin(refreshToken, user) },
        Consumer<Throwable> { throwable -> onLoginListener.onError(throwable) })
  }

  /**
   * consultantId is converted to Int, then to decimal text, so an id of 1234567 becomes "1234567";
   * a null response throws.
   */
  private fun storeConsultantLogin(accountInfoResponse: AccountInfoResponse?) {
    user.loginString = Integer.toString(accountInfoResponse!!.consultantId.toInt())
  }

  private class ErrorConsumer internal constructor(private val listener: OnLoginListener) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
      handleError(throwable)
    }

    fun handleError(throwable: Throwable) {
      listener.onError(throwable)
    }

  }

}
