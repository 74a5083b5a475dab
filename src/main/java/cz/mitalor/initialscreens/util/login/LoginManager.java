/*
 * Base for the login flows. The static factory picks a subclass from the configured login method
 * and the ecommerce flag. login stores the activity, web view, subscription wrapper, user,
 * listener and session manager, and later subclass steps read them from these fields. Subclasses
 * call super.login before using any of these fields, since they stay null until then.
 * getMarketLoginStatus turns a missing or unusable access token into a failed Single and otherwise
 * asks the backend for the identity login status of the user's tenant.
 */
package cz.mitalor.initialscreens.util.login;

import android.app.Activity;

import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.LoginMethod;
import cz.mitalor.initialscreens.manager.SessionManager;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.initialscreens.view.CustomAgentWebView;
import cz.mitalor.oriflamebackend.api.RequestHelper;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import io.reactivex.Single;

public abstract class LoginManager {

    protected Activity activity;
    protected CustomAgentWebView webView;
    public CredentialsModel user;
    public OnLoginListener onLoginListener;
    protected BaseSubscriptionWrapper subscriptionWrapper;
    protected SessionManager sessionManager;

    /**
     * WEB_LOGIN gives EcommerceManager or OrisalesManager depending on isEcommerce. BACKEND_LOGIN
     * gives OAuth2BackendManager. A null method throws.
     */
    public static LoginManager getLoginManager(boolean isEcommerce, LoginMethod loginMethod) {
        if (loginMethod == null) {
            throw new IllegalStateException("No LoginMethod found. Please specify LoginMethod in setup.");
        }

        switch (loginMethod) {
            case WEB_LOGIN:
                if (isEcommerce) {
                    return new EcommerceManager();
                } else {
                    return new OrisalesManager();
                }
            case BACKEND_LOGIN:
                // The backend manager receives the user access token body when it is created, not
                // at login.
                return new OAuth2BackendManager(InitialScreens.get().getUserAccessTokenBody());
            default:
                throw new IllegalStateException("No LoginManager found for configured LoginMethod");
        }
    }

    /**
     * Needs login to have run first, since it reads sessionManager, activity and user.
     */
    protected Single<IdentityLoginStatus> getMarketLoginStatus() {
        final AccessToken accessToken = sessionManager.getAccessToken();

        if (accessToken == null || !accessToken.isValid()) {
            return Single.error(new IllegalStateException("Cannot get valid access token from session manager"));
        }

        String authHeader = RequestHelper.INSTANCE.getAuthHeader(accessToken);

        if (authHeader == null) {
            return Single.error(new IllegalStateException("AccessToken is invalid"));
        }

        // The request uses a Retrofit client authorized with the header built above, and its
        // result is adapted to the Single type used here.
        return RxJavaBridge.toV2Single(InitialScreens.get(activity).getBackendLibrary().getIdentityLoginStatus(InitialScreens.get().getUrlInteractor().getIdentityLoginStatusUrl(user.tenant), InitialScreens.get().authorizedRetrofit(authHeader)));
    }

    /**
     * Only stores the arguments and starts no request; subclasses add the flow after calling it.
     */
    public void login(Activity activity, CustomAgentWebView webView, BaseSubscriptionWrapper subscriptionWrapper, CredentialsModel user, OnLoginListener onLoginListener, final SessionManager sessionManager) {
        this.activity = activity;
        this.webView = webView;
        this.subscriptionWrapper = subscriptionWrapper;
        this.user = user;
        this.onLoginListener = onLoginListener;
        this.sessionManager = sessionManager;
    }

}
