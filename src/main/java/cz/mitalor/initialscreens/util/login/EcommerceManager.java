/*
 * Runs a web-based login. After the identity login status call succeeds, it builds a credentials
 * map, fetching the consultant ID first when account info is needed. It trades that map for a
 * login token and opens an authorize page in a newly created web view. The web view client watches
 * for the redirect to the localhost callback, checks its state value against the one generated for
 * the authorize URL, and exchanges the returned code for a refresh token. Each step starts the
 * next from its success callback through the shared subscription wrapper, and the failures shown
 * go to the listener's onError. The context stored by the base login call, the generated state and
 * the mutated user object are shared by all these steps, so login has to be the entry point.
 */
package cz.mitalor.initialscreens.util.login;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.R;
import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.model.RefreshTokenBody;
import cz.mitalor.initialscreens.util.Util;
import cz.mitalor.initialscreens.util.pref.AllTimePreferencesManager;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.initialscreens.view.CustomAgentWebView;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.api.RequestHelper;
import cz.mitalor.oriflamebackend.api.error.ServerError;
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.Cookies;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus;
import cz.mitalor.oriflamebackend.model.oauth.LoginTokenResponseModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.translations.LocaleUtils;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;

public class EcommerceManager extends LoginManager {

    /**
     * Redirect target of the authorize request; the web view client treats any URL starting with
     * it as the callback and returns true so the web view does not load it.
     */
    private final String localhostUrl = "http://localhost:57953";
    /**
     * Matched anywhere in a URL, not as a prefix; such pages still load normally but clear the
     * back history first.
     */
    private final String ssoCallbackPath = "SsoLogin/Callback";
    private final SecureRandom secureRandom = new SecureRandom();
    /**
     * Set each time an authorize URL is built and compared with the callback's state parameter;
     * while it is null, every localhost callback is rejected.
     */
    private String authorizeState;

    @Override
    public void login(Activity activity, CustomAgentWebView webView, BaseSubscriptionWrapper subscriptionWrapper, CredentialsModel user, OnLoginListener onLoginListener, SessionManager sessionManager) {
        // The base call stores the context in fields that every later step reads, so it has to run
        // before the access-token check.
        super.login(activity, webView, subscriptionWrapper, user, onLoginListener, sessionManager);

        if (this.sessionManager.getAccessToken() == null) {
            throw new IllegalStateException("Could not get access token from session manager");
        }

        // onLoginStatus ignores the status value; only success matters, and it moves the flow on
        // to building the user map.
        subscriptionWrapper.subscribe(getMarketLoginStatus(), this::onLoginStatus, onLoginListener::onError);
    }

    private void onLoginStatus(IdentityLoginStatus identityLoginStatus) throws Exception {
        prepareUser();
    }

    private void prepareUser() {
        subscriptionWrapper.subscribe(buildUserMap(), this::subscribeLoginToken, onLoginListener::onError);
    }

    private void subscribeLoginToken(Map map) throws Exception {
        subscriptionWrapper.subscribe(createLoginToken(map), this::onLoginTokenReceived, onLoginListener::onError);
    }

    private void onLoginTokenReceived(LoginTokenResponseModel response) throws Exception {
        // Cleared only once a login token has come back, not at the start of login.
        AllTimePreferencesManager.INSTANCE.setFirstStart(activity, false);
        // buildAuthorizeUrl reads the token from the user, so it must be stored before the login
        // page is loaded.
        user.loginToken = response;
        loadLoginPage();
    }

    /**
     * Without the account-info requirement, the user's map is used as it is; otherwise the map is
     * built only after the consultant ID is fetched and stored as the login string.
     */
    private Single<Map<String, String>> buildUserMap() {
        if (sessionManager.getAccessToken() == null) {
            return Single.error(new IllegalStateException("Cannot get access token from session manager"));
        }

        if (!InitialScreens.get(activity).isAccountInfoNeeded()) {
            return Single.just(user.map());
        } else {
            final TallaviaBackendLibrary backendLibrary = InitialScreens.get(activity).getBackendLibrary();
            // The account request starts only when the returned Single is subscribed.
            return Single.create(emitter -> fetchAccountInfo(backendLibrary, emitter));
        }
    }

    private void fetchAccountInfo(TallaviaBackendLibrary backendLibrary, SingleEmitter emitter) throws Exception {
        // The account request is authorized with a header built from the current access token, and
        // its errors go straight to the emitter.
        subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getAccountInfoByUser(user, InitialScreens.get().authorizedRetrofit(RequestHelper.INSTANCE.getAuthHeader(sessionManager.getAccessToken())))), accountInfoResponse -> handleAccountInfo(emitter, accountInfoResponse), emitter::onError);
    }

    private void handleAccountInfo(SingleEmitter emitter, AccountInfoResponse accountInfoResponse) throws Exception {
        // A missing consultant ID fails the map with ServerError, which is logged only when
        // logging is enabled.
        if (accountInfoResponse.consultantId == null) {
            if (InitialScreens.get().isLoggingEnabled()) {
                Log.e("EcommerceManager", "Could not get consultant ID from server.", new ServerError());
            }
            emitter.onError(new ServerError());
            return;
        }

        // The consultant ID replaces the login string before the map is built, so the map carries
        // it.
        user.loginString = accountInfoResponse.consultantId.toString();
        emitter.onSuccess(user.map());
    }

    /**
     * The checks run when the Single is built: an absent or invalid token, or a null auth header,
     * gives a failed Single instead of a network call.
     */
    private Single<LoginTokenResponseModel> createLoginToken(Map<String, String> credentials) {
        AccessToken accessToken = sessionManager.getAccessToken();

        if (accessToken == null || !accessToken.isValid()) {
            return Single.error(new IllegalStateException("Cannot get valid access token from session manager"));
        }

        final String loginTokenURL = InitialScreens.get().getUrlInteractor().getLoginTokenUrl();
        final TallaviaBackendLibrary backendLibrary = InitialScreens.get(activity).getBackendLibrary();
        final String authHeader = RequestHelper.INSTANCE.getAuthHeader(accessToken);

        if (authHeader == null) {
            return Single.error(new IllegalStateException("AccessToken is invalid"));
        }

        return Single.create(emitter -> fetchLoginToken(backendLibrary, loginTokenURL, authHeader, credentials, emitter));
    }

    private void fetchLoginToken(TallaviaBackendLibrary backendLibrary, String loginTokenURL, String authHeader, Map credentials, SingleEmitter emitter) throws Exception {
        subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getLoginToken(loginTokenURL, InitialScreens.get().authorizedRetrofit(authHeader), credentials)), emitter::onSuccess, emitter::onError);
    }

    /**
     * Any exception while creating the web view or building the URL goes to the listener instead
     * of out of the subscription callback.
     */
    private void loadLoginPage() {
        try {
            createWebView();
            webView.loadUrl(buildAuthorizeUrl());
        } catch (Throwable t) {
            onLoginListener.onError(t);
        }
    }

    private void createWebView() {
        // A new web view replaces the one passed to login, so the login pages and the later SSO
        // page load in this instance.
        webView = new CustomAgentWebView(activity);
        webView.setWebViewClient(new LoginWebViewClient());
        setEshopCookies();
    }

    private void setEshopCookies() {
        // Without a market item or its locale, the activity is finished and no cookies are set on
        // the manager or the user.
        if (sessionManager.getMarketItem() == null || sessionManager.getMarketItem().getLocale() == null) {
            activity.finish();
            return;
        }

        String languageString = sessionManager.getMarketItem().getLocale();
        String countryCode = LocaleUtils.getCountryCode(languageString);
        // All four cookies go to the tenant's e-shop address after Util.makeHttps, which is the
        // same address read back below.
        String eshopUrl = Util.makeHttps(InitialScreens.get().getUrlInteractor().getEshopUrl(user.tenant));
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(eshopUrl, "siteLayout=responsive");
        cookieManager.setCookie(eshopUrl, "lang=" + languageString);
        cookieManager.setCookie(eshopUrl, countryCode + "_website#lang=" + languageString);
        cookieManager.setCookie(eshopUrl, countryCode + "_website#popup-lang-switchter=" + languageString);

        Cookies cookies = new Cookies();
        // The combined cookie string for that address, which holds the cookies just set plus any
        // already stored for it, becomes the user's session cookies.
        String sessionCookie = cookieManager.getCookie(eshopUrl);
        cookies.setSessionCookies(sessionCookie);
        user.setCookies(cookies);
    }

    private String buildAuthorizeUrl() {
        // A fresh state replaces the old one on every call, so only a callback from the latest
        // authorize page can pass the check; the nonce is random too but is not kept.
        authorizeState = randomValue();
        // acr_values pass the login token stored by onLoginTokenReceived and the tenant; the
        // redirect URI gets a trailing slash and still starts with localhostUrl.
        return InitialScreens.get(activity).getIdentityBaseUrl() + "/connect/authorize?redirect_uri=" + localhostUrl + "/&client_id=" + InitialScreens.get(activity).getUserAccessTokenBody().getClientId() + "&prompt=login&nonce=" + randomValue() + "&state=" + authorizeState + "&response_type=id_token+token+code&scope=openid+profile+all+offline_access&acr_values=token:" + user.loginToken.loginToken + "+tenant:" + user.tenant;
    }

    /**
     * 130 random bits written in base 32 give at most 26 digits, since 32^26 = 2^130, and fewer
     * when the top bits are zero.
     */
    private String randomValue() {
        return new BigInteger(130, secureRandom).toString(32);
    }

    private void handleAuthCode(String authCode) {
        // The request body is built from the user access token body map together with the code.
        Map refreshTokenBodyMap = RefreshTokenBody.getRefreshTokenBodyWithCode(InitialScreens.get(activity).getUserAccessTokenBodyMap(), authCode);

        // The token endpoint is the identity base URL followed by the OAuth access-token path.
        String accessTokenUrl = InitialScreens.get(activity).getIdentityBaseUrl() + InitialScreens.get().getUrlInteractor().getOauthAccessTokenUrl();

        subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(InitialScreens.get(activity).getBackendLibrary().getRefreshTokenByCode(accessTokenUrl, refreshTokenBodyMap)),
                this::onRefreshToken,
                this::onTokenError);
    }

    /**
     * The SSO page load is started in the login web view before the listener is told of the login.
     */
    private void onRefreshToken(RefreshToken refreshToken) throws Exception {
        loadSsoLoginPage();
        onLoginListener.onLogin(refreshToken, user);
    }

    private void onTokenError(Throwable throwable) throws Exception {
        onLoginListener.onError(throwable);
    }

    private void loadSsoLoginPage() {
        // The SSO login address is the tenant's e-shop address followed by a path from the string
        // resources.
        String ssoLoginUrl = InitialScreens.get().getUrlInteractor().getEshopUrl(user.tenant) + activity.getString(R.string.network_oauth_ssologin);
        webView.loadUrl(ssoLoginUrl);
    }

    /**
     * Hands the localhost callback to the code exchange and reports load failures to the listener.
     */
    class LoginWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            // The callback is consumed here; returning true keeps the web view from requesting the
            // localhost address.
            if (url.startsWith(localhostUrl)) {
                // A state that is missing, or that differs from the latest authorizeState, reports
                // ServerError and stops before any code exchange.
                if (authorizeState == null || !authorizeState.equals(Util.parseUrlParameter(url, "state"))) {
                    onLoginListener.onError(new ServerError());
                    return true;
                }
                handleAuthCode(Util.parseUrlParameter(url, "code"));
                view.clearHistory();
                // The preferred username is taken from the callback URL itself.
                InitialScreens.get(activity).setPreferredUsername(Util.getUsernameFromEcommerceToken(url));
                return true;
            } else if (url.contains(ssoCallbackPath)) {
                view.clearHistory();
                return false;
            } else {
                return false;
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // A main-frame status of 400 or more reports ServerError, and the default handling still runs.
            if (request.isForMainFrame() && errorResponse.getStatusCode() >= 400)
                onLoginListener.onError(new ServerError());
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // only for errors below zero
            // -6 (connection failure) is handled as the redirect to localhost

            if (errorCode < 0 && errorCode != -6) {
                onLoginListener.onError(new ServerError());
            } else if (errorCode == -6) {
                // The failing URL is passed through the same localhost check. A URL that is not
                // handled there reports ServerError.
                if (!shouldOverrideUrlLoading(view, new UriWebResourceRequest(Uri.parse(failingUrl)))) {
                    onLoginListener.onError(new ServerError());
                }
            }
        }
    }

    /**
     * A minimal request that carries only a URI, so that a failing URL can be passed to
     * shouldOverrideUrlLoading, which reads only getUrl; it reports no main frame, redirect or
     * gesture, and it has no method or headers.
     */
    class UriWebResourceRequest implements WebResourceRequest {
        private Uri uri;

        UriWebResourceRequest(Uri uri) {
            this.uri = uri;
        }

        @Override
        public Uri getUrl() {
            return uri;
        }

        @Override
        public boolean isForMainFrame() {
            return false;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return null;
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return null;
        }
    }

}
