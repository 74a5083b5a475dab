/*
 * Logs in again in two requests and writes the resulting cookies into the WebView. relogin reads
 * stored credentials and sends the login request. On success its cookie list and session id go to
 * eshopLogin, which fetches the eshop cookies with that id. finishLogin then stores both cookie
 * strings and reloads the page or continues. Every failure ends in handleError. Requests are held
 * in subscriptionWrapper, whose clear in onStop and onDestroy drops pending results.
 */
package cz.mitalor.oriflamebrowser.manager.login

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.model.oauth.LoginOrisalesResponseModel
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.domain.CookieInteractor
import cz.mitalor.oriflamebrowser.manager.WebSection
import cz.mitalor.oriflamebrowser.manager.WebViewManager
import cz.mitalor.oriflamebrowser.manager.WebViewManagerGuiInterface
import cz.mitalor.oriflamebrowser.util.Util
import cz.mitalor.oriflamebrowser.util.events.RxEventBasketChanged
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager
import cz.mitalor.oriflamebrowser.util.rx.RxBus

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.functions.Consumer

import java.net.SocketTimeoutException

class OrisalesLoginFlow(
        private val manager: WebViewManager,
        private val gui: WebViewManagerGuiInterface?,
        private val backendLibrary: TallaviaBackendLibrary,
        private val subscriptionWrapper: BaseSubscriptionWrapper,
        private val sessionManager: SessionManager,
        private val cookieInteractor: CookieInteractor,
        private val urlInteractor: UrlInteractor
) : LoginFlow {

    companion object {
        /**
         * Marker of the redirect page. finishLogin looks for it in the current URL, and
         * loadEncodedUrl splits on it.
         */
        private const val REDIRECT_ONLINE = "Home?returnUrl="
    }

    /**
     * This flow never intercepts a URL, never has a replacement, and returns URLs unchanged.
     */
    override fun shouldOverrideUrl(section: WebSection, view: WebView, url: String): Boolean = false

    override fun onDestroy() {
        subscriptionWrapper.clear()
    }

    override fun replaceUrl(url: String): String? = null

    override fun replaceUrlIfNeeded(url: String): String = url

    override fun relogin() {
        // All three values must be non-null and non-empty; a blank password, for example, shows
        // the error dialog and sends no request.
        val username = sessionManager.username
        val password = sessionManager.password
        val market = sessionManager.market
        if (market == null || username == null || password == null || market.isEmpty() || username.isEmpty() ||
                        password.isEmpty()) {
            gui?.showConnectionErrorDialog(R.string.error_alert_unknown)
        } else {
            // The loader is dismissed either when eshop cookies arrive in eshopLogin or in
            // handleError.
            gui?.showLoader()
            // Bad credentials are reported as a WrongLoginCredentialsError; any other flag showing
            // failure, a missing cookie list or a missing session id as a ServerError.
            subscriptionWrapper.subscribe(
                    RxJavaBridge.toV2Single(backendLibrary.orisalesLoginRequest(market, username, password)),
                    Consumer<LoginOrisalesResponseModel> { loginOrisalesWebSessionTokenResp ->
                        if (!loginOrisalesWebSessionTokenResp.isLoginSuccess || loginOrisalesWebSessionTokenResp.isLoginFailed ||
                                loginOrisalesWebSessionTokenResp.isLoginFailedByBadCredentials) {
                            handleError(
                                if (loginOrisalesWebSessionTokenResp.isLoginFailedByBadCredentials) WrongLoginCredentialsError() else ServerError()
                            )
                        } else {
                            // The cookie list is flattened by parseList into one string, which
                            // becomes the stored web session.
                            val webSession = loginOrisalesWebSessionTokenResp.cookiesList
                            if (webSession == null) {
                                handleError(
                                    ServerError()
                                )
                            } else {
                                // The session id is the token for the second, eshop cookie
                                // request.
                                val eshopToken = loginOrisalesWebSessionTokenResp.jSessionId
                                if (eshopToken == null) {
                                    handleError(
                                        ServerError()
                                    )
                                } else {
                                    eshopLogin(
                                        cookieInteractor.parseList(webSession),
                                        eshopToken
                                    )
                                }
                            }
                        }
                    },
                    Consumer { handleError(it) }
            )
        }
    }

    /**
     * Second login step. The market is read again, and a missing one is passed to handleError,
     * which shows the connection toast for this IllegalStateException.
     */
    private fun eshopLogin(webSession: String, eshopToken: String) {
        val market = sessionManager.market
        if (market != null) {
            subscriptionWrapper.subscribe(
                    RxJavaBridge.toV2Single(backendLibrary.getOrisalesLoginCookies(market, eshopToken)),
                    Consumer { eshopSessionList ->
                        gui?.dismissLoader()
                        finishLogin(
                                webSession,
                                cookieInteractor.parseList(eshopSessionList)
                        )
                    },
                    Consumer { handleError(it) }
            )
        } else {
            handleError(IllegalStateException("Cannot get valid market ID"))
        }
    }

    override fun initCookies(cookieManager: CookieManager) {
        // Trailing empty pieces are dropped, so "a=1;b=2;" sets cookies "a=1" and "b=2" on the
        // https eshop URL; the URL is fetched blocking once per cookie.
        sessionManager.session?.split(";")?.dropLastWhile { it.isEmpty() }?.forEach {
            cookieManager.setCookie(
                    Util.makeHttps(urlInteractor.getEshopUrl(sessionManager.marketOrDefault).blockingGet()),
                    it
            )
        } ?: run {
            // With no stored session, the user is logged out and the eshop cookies are not set.
            manager.logout()
            return
        }
        // A missing eshop session just skips these cookies.
        sessionManager.eshopSession?.split(";")?.dropLastWhile { it.isEmpty() }?.forEach {
            cookieManager.setCookie(
                    Util.makeHttps(InitialScreens.get().urlInteractor.getEshopApiUrl(sessionManager.marketOrDefault)),
                    it
            )
        }
    }

    override fun updateSessionExpirationIfPossible() {
        val activity = manager.parentActivity
        // Expiry is refreshed only for a logged-in user, and parentActivity must then be non-null.
        if (sessionManager.isUserLoggedIn) {
            PreferencesManager.updateSessionExpiration(activity!!)
        }
    }

    override fun onStop() {
        subscriptionWrapper.clear()
        gui?.dismissLoader()
    }

    private fun handleError(throwable: Throwable) {
        // Credential errors get a dialog, and server errors or timeouts the server toast. Anything
        // else, including a failed stream, gets the connection toast.
        when (throwable) {
            is WrongLoginCredentialsError -> gui?.showCredentialsErrorDialog()
            is ServerError, is SocketTimeoutException -> gui?.showToast(R.string.error_alert_login_server)
            else -> gui?.showToast(R.string.error_alert_login_connection)
        }
        gui?.dismissLoader()
        // A basket-changed event is published after every login failure.
        RxBus.publish(RxEventBasketChanged())
    }

    private fun finishLogin(webSession: String, eshopSession: String) {
        val activity = manager.parentActivity
        // The expiry and both cookie strings are stored before either branch below runs.
        PreferencesManager.updateSessionExpiration(activity!!)
        sessionManager.setSession(webSession)
        sessionManager.setEshopSession(eshopSession)

        val currentUrl = manager.currentWebView?.url
        // If the WebView sits on the redirect page, cookies are set up again and the encoded
        // target is loaded; otherwise the manager continues its own post-login path.
        if (currentUrl != null && currentUrl.contains(REDIRECT_ONLINE)) {
            manager.initCookies()
            loadEncodedUrl(manager.currentWebView?.url ?: "")
        } else {
            manager.continueAfterLogin()
        }
    }

    // the redirect page carries the encoded target path after the marker
    private fun loadEncodedUrl(oldUrl: String) {
        // For "…Home?returnUrl=%2Fproducts" the parts are the prefix and "%2Fproducts", which
        // decodes to "/products" and is appended to the eshop URL. With no marker, two markers, or
        // an empty URL, the size is not 2 and nothing loads.
        val parts = oldUrl.split(REDIRECT_ONLINE)
        if (parts.size == 2) {
            val correctUrl = urlInteractor.getEshopUrl(sessionManager.marketOrDefault).blockingGet()
            manager.currentWebView?.loadUrl(correctUrl + Uri.decode(parts[1]))
        }
    }
}
