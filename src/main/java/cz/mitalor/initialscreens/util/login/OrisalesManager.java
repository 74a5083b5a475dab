/*
 * Logs a user in through a chain of asynchronous backend calls, where each step starts only from
 * the previous step's success callback. The credentials are sent first, and a successful reply's
 * session id is then exchanged for e-shop cookies. Both cookie sets are attached to the user, and
 * an InitialScreens setting decides whether the login ends there without a token or hands off to
 * OAuth2BackendManager for one. Failed requests, a rejected login and errors from the token step
 * all reach onLoginListener.onError.
 */
package cz.mitalor.initialscreens.util.login;

import android.app.Activity;

import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.util.Constants;
import cz.mitalor.initialscreens.util.Util;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.initialscreens.view.CustomAgentWebView;
import cz.mitalor.oriflamebackend.api.RequestHelper;
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError;
import cz.mitalor.oriflamebackend.model.oauth.Cookies;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.LoginOrisalesResponseModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import io.reactivex.Single;

import java.util.List;

class OrisalesManager extends LoginManager {

    /**
     * Cookies for the login in progress, replaced on each login call and filled in two steps:
     * session cookies first, e-shop cookies second.
     */
    private Cookies cookies;

    @Override
    public void login(Activity activity, CustomAgentWebView webView, BaseSubscriptionWrapper subscriptionWrapper, CredentialsModel user,
                      final OnLoginListener listener, SessionManager sessionManager) {
        // Runs before getSessionID, which reads the inherited activity, user and
        // subscriptionWrapper fields.
        super.login(activity, webView, subscriptionWrapper, user, listener, sessionManager);
        cookies = new Cookies();
        getSessionID();
    }

    private void getSessionID() {
        // The library call returns an RxJava 3 Single, which RxJavaBridge converts to the RxJava 2
        // Single that subscriptionWrapper.subscribe is given here.
        Single<LoginOrisalesResponseModel> call = RxJavaBridge.toV2Single(InitialScreens.get(activity).getBackendLibrary().orisalesLoginRequest(getMarket(), user.loginString, user.password));
        subscriptionWrapper.subscribe(call, this::handleLoginResponse, onLoginListener::onError);
    }

    private void handleLoginResponse(LoginOrisalesResponseModel response) {
        // Either failure flag leads to WrongLoginCredentialsError, so a failed login is reported
        // the same way whether or not the credentials were the cause.
        if (!response.isLoginFailedByBadCredentials() && !response.isLoginFailed()) {
            cookies.setSessionCookies(Util.parseHeadersToCookie(response.getCookiesList()));

            // The session id from the login response opens the e-shop SSO, which returns the e-shop cookies
            Single<List<String>> call = RxJavaBridge.toV2Single(InitialScreens.get(activity).getBackendLibrary().getOrisalesLoginCookies(getMarket(), response.getJSessionId()));
            subscriptionWrapper.subscribe(call, this::handleCookiesResponse, onLoginListener::onError);
        } else {
            onLoginListener.onError(new WrongLoginCredentialsError());
        }
    }

    private void handleCookiesResponse(List<String> cookiesList) {
        cookies.setEshopCookies(Util.parseHeadersToCookie(cookiesList));
        user.setCookies(cookies);
        // With this setting on, the cookie-carrying user goes on to a token login. Otherwise the
        // listener gets a null token and the user with cookies only.
        if (InitialScreens.get(activity).isReturnUserAuthTokenOnOrisales()) {
            new OAuth2BackendManager(InitialScreens.get(activity).getOrisalesWebviewLoginMethodBackendAccessTokenRequestBody())
                    .login(activity, webView, subscriptionWrapper, user,
                    new OnLoginListener() {
                        @Override
                        public void onLogin(RefreshToken tokenModel, CredentialsModel user) {
                            // Ignores the user the token login reports and passes this manager's
                            // user, the object holding the cookies set above.
                            OrisalesManager.this.onLoginListener.onLogin(tokenModel, OrisalesManager.this.user);
                        }

                        @Override
                        public void onError(Throwable error) {
                            OrisalesManager.this.onLoginListener.onError(error);
                        }
                    }, sessionManager);
        } else {
            onLoginListener.onLogin(null, user);
        }
    }

    /**
     * The market id sent with both requests comes from the user's tenant.
     */
    private String getMarket() {
        return Constants.getMarketId(user.tenant);
    }

}
