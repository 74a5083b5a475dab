/*
 * Adapts the browser's login handling to an e-commerce single sign-on flow. Outgoing URLs are
 * wrapped in the market's OAuth entry URL by getEcommerceSSOUrl. shouldOverrideUrl watches page
 * loads to detect logout, read the user name for push registration and note the SSO callback. That
 * callback sets wasLoadedTroughSSO, which together with the stored session expiration decides in
 * replaceUrlIfNeeded whether a URL may load as is.
 */
package cz.mitalor.oriflamebrowser.manager.login;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.manager.WebSection;
import cz.mitalor.oriflamebrowser.manager.WebViewManager;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.PushUtils;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;

public class EcommerceLoginFlow implements LoginFlow {
    private WebViewManager manager;
    private final TallaviaBackendLibrary backendLibrary;
    private final UrlInteractor urlInteractor;
    private BaseSubscriptionWrapper subscriptionWrapper;
    private SessionManager sessionManager;

    /**
     * Per-instance flag that stays false until shouldOverrideUrl sees the SSO callback URL;
     * nothing here resets it.
     */
    private boolean wasLoadedTroughSSO = false;

    public EcommerceLoginFlow(final WebViewManager manager, final TallaviaBackendLibrary backendLibrary, final BaseSubscriptionWrapper subscriptionWrapper, final SessionManager sessionManager, final UrlInteractor urlInteractor) {
        this.manager = manager;
        this.backendLibrary = backendLibrary;
        this.subscriptionWrapper = subscriptionWrapper;
        this.sessionManager = sessionManager;
        this.urlInteractor = urlInteractor;
    }

    @Override
    public void initCookies(final CookieManager cookieManager) {
        //not needed
    }

    @Override
    public void onDestroy() {
        //not needed
    }

    @Override
    public void onStop() {
        //not needed
    }

    @Override
    public void relogin() {
        manager.continueAfterLogin();
    }

    @Override
    public void updateSessionExpirationIfPossible() {
        Activity activity = manager.getParentActivity();
        if (sessionManager.isOAuthLogged()) {
            PreferencesManager.INSTANCE.updateSessionExpiration(activity);
        }
    }

    @Override
    public String replaceUrlIfNeeded(final String url) {
        Activity activity = manager.getParentActivity();

        // The URL passes unchanged only while the current time is at or before the stored
        // expiration and this instance has already seen the SSO callback; otherwise it is wrapped
        // in the SSO entry URL, which includes the first call on a fresh instance.
        if (new Date().getTime() <= PreferencesManager.INSTANCE.getExpiration(activity) && wasLoadedTroughSSO) {
            return url;
        } else {
            return getEcommerceSSOUrl(url);
        }
    }

    @Override
    public String replaceUrl(final String url) {
        try {
            // The encoded target is the text between the first and second '='. For example, a URL
            // ending in 'ret=%2Fcart%2Fitems' decodes to the path '/cart/items', which is appended
            // to the market's e-shop base after its last character is dropped.
            String[] splitUrl = url.split("=");
            String newMarketUrl = urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet().replaceFirst(".$", "");
            URI oldUrlPath = new URI(URLDecoder.decode(splitUrl[1], "utf-8"));
            String concatenatedUrl = newMarketUrl.concat(oldUrlPath.getPath());
            String eshopSSOUrl = getEcommerceSSOUrl(concatenatedUrl);
            return eshopSSOUrl;
        } catch (ArrayIndexOutOfBoundsException exception) {
            String eshopSSOUrl = getEcommerceSSOUrl(url);
            return eshopSSOUrl;
        } catch (UnsupportedEncodingException | URISyntaxException | NullPointerException e) {
            CrashLogger.Companion.logException("EcommerceLoginFlow", "replaceUrl", e);
            return null;
        }
    }

    @Override
    public boolean shouldOverrideUrl(final WebSection webSection, WebView view, String url) {
        // This check comes before the general localhost branch below, because the back address
        // shares that prefix and must log out rather than register push.
        if (url.startsWith("http://localhost:57953/Back") || url.contains("identity/login?signin=")) {
            Activity activity = manager.getParentActivity();
            if (activity != null) {
                Util.logoutToSplashScreen(activity, sessionManager);
            }
            return false;
        }

        if (url.contains("http://localhost:57953")) {
            // The user name is read from the token carried in the redirect URL; when it is empty
            // or the activity is gone, nothing is stored or registered.
            String analyticScreenTag = PushUtils.getUsernameFromEcommerceToken(url);

            Activity activity = manager.getParentActivity();
            if (!TextUtils.isEmpty(analyticScreenTag) && activity != null) {
                String lang = PreferencesManager.INSTANCE.getActiveLocale(activity);
                PreferencesManager.INSTANCE.setActiveConsultantID(activity, analyticScreenTag);

                PushUtils.registerPushToAzure(activity, lang, analyticScreenTag, backendLibrary, subscriptionWrapper);
            }

            view.clearHistory();
        } else if (url.contains("SsoLogin/Callback")) {
            view.clearHistory();
            sessionManager.setOAuthLogged(true);
            wasLoadedTroughSSO = true;
        }

        // Always false: the WebView loads every URL itself, and this method only reacts with side
        // effects.
        return false;
    }


    private String getEcommerceSSOUrl(final String url) {
        String country = sessionManager.getMarketOrDefault();

        StringBuilder ecommerceSSOUrl = new StringBuilder(Constants.getOauthAPIUrl(urlInteractor, country));
        String encodedUrl;
        try {
            encodedUrl = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            encodedUrl = url;
        }

        // When the encoded target contains LoginOnIdentityServer, nothing is appended, so the
        // result is the market's bare OAuth entry URL.
        ecommerceSSOUrl.append(encodedUrl.contains("LoginOnIdentityServer") ? "" : encodedUrl);

        return ecommerceSSOUrl.toString();
    }
}
