/*
 * Restores a logged-in web session for the e-shop WebView from stored credentials and cookies.
 * initCookies copies the saved session strings into the CookieManager. relogin sends a login
 * request with the stored market, username and password, then fetches the e-shop login cookies and
 * stores both sessions. After that it either loads a pending return URL or lets the manager
 * continue. Requests run on the IO scheduler and their results arrive on the main thread; each
 * failure after the loader appears goes through handleLoginError, which shows a message and
 * dismisses the loader.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.login

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.model.oauth.LoginOrisalesResponseModel
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor
import cz.mitalor.oriflamebrowser.legacy.manager.WebSection
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManager
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManagerGuiInterface
import cz.mitalor.oriflamebrowser.legacy.util.Util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.SocketTimeoutException

import javax.inject.Inject

/**
 * Implementation of the Orisales login.
 */
class OrisalesLoginFlow(

        private val webViewManager: WebViewManager,

        private val guiInterface: WebViewManagerGuiInterface?,

        private val backendLibrary: TallaviaBackendLibrary,

        private val subscriptionWrapper: BaseSubscriptionWrapper,

        private val sessionManager: SessionManager,

        private val cookieInteractor: CookieInteractor,

        private val urlInteractor: UrlInteractor

) : LoginFlow {

    /* === Dependencies === */

    init {
        // Fills the lateinit preferencesRepository at construction, so every method can use it
        // without UninitializedPropertyAccessException.
        LegacyApp.appComponent.inject(this)
    }

    @Inject
    lateinit var preferencesRepository: SharedPreferencesRepository

    /* === Lifecycle || Initialization === */

    override fun updateSessionExpirationIfPossible() {
        // The expiration is only extended while a user is logged in.
        if (sessionManager.isUserLoggedIn()) {
            preferencesRepository.updateSessionExpiration()
        }
    }

    override fun initCookies(cookieManager: CookieManager) {
        val cookie = sessionManager.getSession()
        // With no stored session, the manager logs out and no cookies are set.
        if (cookie == null) {
            webViewManager.logout()
            return
        }

        // The session is a semicolon-separated string, and each piece is set as its own cookie on
        // the https e-shop URL. For example, "a=1;b=2;" splits to ["a=1","b=2",""], and
        // dropLastWhile removes the trailing empty piece. blockingGet blocks the calling thread
        // for each piece.
        cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.forEach { s ->
            cookieManager.setCookie(Util.makeHttps(urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet())
                    , s
            )
        }

        // The e-shop session is optional and its cookies go to the e-shop API URL instead.
        sessionManager.getEshopSession()?.also { session ->
            session.split(";".toRegex()).dropLastWhile { it.isEmpty() }.forEach { s ->
                cookieManager.setCookie(Util.makeHttps(InitialScreens.get().urlInteractor.getEshopApiUrl(sessionManager.getMarketOrDefault())),
                        s
                )
            }
        }
    }

    /* === Controlling flow === */

    override fun shouldOverrideUrl(section: WebSection, view: WebView, url: String) = false

    /* === Urls === */

    override fun replaceUrlIfNeeded(url: String) = url

    /**
     * Returns null, so this flow gives no start URL of its own.
     */
    override fun replaceUrl(url: String): String? = null

    /* === Onstart & Relogin handling === */

    override fun onStop() {
        guiInterface?.dismissLoader()
    }

    override fun relogin() {
        val username = sessionManager.getUsername()
        val password = sessionManager.getPassword()
        val marketId = sessionManager.getMarket()

        // All three values must be non-null and non-empty; otherwise an error dialog is shown and
        // no request is sent.
        if (marketId != null && username != null && password != null && marketId.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()) {
            guiInterface?.showLoader()

            subscriptionWrapper.subscribe(backendLibrary.orisalesLoginRequest(marketId, username, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                    Consumer<LoginOrisalesResponseModel> { response ->
                        if (response.isLoginSuccess && !response.isLoginFailed && !response.isLoginFailedByBadCredentials) {
                            // Success needs the success flag set and both failure flags clear; the
                            // cookie list is then joined into one session string.
                            val httpSession = response.cookiesList
                            if (httpSession != null) {
                                val session = cookieInteractor.parseList(httpSession)
                                val eshopSession = response.jSessionId

                                // Both the cookie list and jSessionId are required, and a missing
                                // one is reported as a ServerError.
                                if (eshopSession != null) {
                                    loadLoginCookies(session, eshopSession)
                                } else {
                                    handleLoginError(ServerError())
                                }
                            } else {
                                handleLoginError(ServerError())
                            }
                        } else if (response.isLoginFailedByBadCredentials) {
                            // Bad credentials are only checked once the full-success condition has
                            // failed.
                            handleLoginError(WrongLoginCredentialsError())
                        } else {
                            handleLoginError(ServerError())
                        }
                    },
                    Consumer<Throwable> { throwable -> handleLoginError(throwable) })
        } else {
            guiInterface?.showConnectionErrorDialog(R.string.error_alert_unknown)
        }
    }

    /* === Private === */

    private fun loadLoginCookies(session: String, eShopSession: String) {
        // A null market becomes an IllegalStateException, which handleLoginError maps to the
        // connection-error toast.
        val market = sessionManager.getMarket()
        if (market != null) {
            subscriptionWrapper.subscribe(backendLibrary.getOrisalesLoginCookies(
                    market,
                    eShopSession)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                    Consumer<List<String>> { response ->
                        guiInterface?.dismissLoader()
                        // The loader is dismissed first, then the returned cookie list is parsed
                        // into one e-shop session string.
                        storeSessions(session, cookieInteractor.parseList(response))
                    },
                    Consumer<Throwable> { throwable -> handleLoginError(throwable) })
        } else {
            handleLoginError(IllegalStateException("Cannot get valid market ID"))
        }
    }

    private fun storeSessions(session: String, eShopSession: String) {
        // Saves the expiration and both sessions before the WebView cookies are reinitialised or
        // the page is changed.
        preferencesRepository.updateSessionExpiration()

        sessionManager.setSession(session)
        sessionManager.setEshopSession(eShopSession)

        val webView = webViewManager.currentWebView

        // Only a page whose URL contains the return-URL marker is redirected; any other page hands
        // control back through continueAfterLogin.
        if (webView != null && webView.url != null && webView.url.contains(HOME_URL_PARAM)) {
            webViewManager.initCookies()

            // An empty fallback contains no marker, so redirectToEshop then does nothing.
            val webviewUrl = webViewManager.currentWebView?.url ?: ""
            redirectToEshop(webviewUrl)
        } else {
            webViewManager.continueAfterLogin()
        }
    }

    private fun redirectToEshop(url: String) {
        // For example, ".../Home?returnUrl=%2Fcart" splits into two parts, and the e-shop URL plus
        // "/cart" is loaded. If the marker appears more than once, the split gives more than two
        // parts and nothing is loaded.
        val redirectUrl = url.split(HOME_URL_PARAM)

        if (redirectUrl.size == 2) {
            val newUrl = urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet()
            webViewManager.currentWebView?.loadUrl(newUrl + Uri.decode(redirectUrl[1]))
        }
    }

    private fun handleLoginError(throwable: Throwable) {
        // WrongLoginCredentialsError shows the credentials dialog, ServerError and
        // SocketTimeoutException show the server toast, and anything else shows the connection
        // toast.
        when (throwable) {
            is WrongLoginCredentialsError -> guiInterface?.showCredentialsErrorDialog()
            is ServerError, is SocketTimeoutException -> guiInterface?.showToast(R.string.error_alert_login_server)
            else -> guiInterface?.showToast(R.string.error_alert_login_connection)
        }

        // Runs for every error type, so the loader shown by relogin is always closed.
        guiInterface?.dismissLoader()
    }

    companion object {
        /**
         * Marker that separates the home page URL from its encoded return path.
         */
        private const val HOME_URL_PARAM = "Home?returnUrl="
    }
}
