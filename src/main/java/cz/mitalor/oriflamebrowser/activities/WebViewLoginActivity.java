/*
 * Hosts the identity provider's login page in a Crosswalk XWalkView and turns its redirects into
 * app navigation. onCreate binds the views, sets up the view with the two nested clients and puts
 * eshop cookies for the stored locale and market; each onStart then loads the identity URL.
 * ResourceClient.shouldOverrideUrlLoading catches localhost:57953 callbacks: register and
 * forgot-password links leave the page, /Back logs out, and any other such URL marks the OAuth
 * login done, waits for the user mode config and opens mode selection or the browser in a fresh
 * task. UIClient closes the activity on a Logout URL, and load progress drives the shared
 * progressBar.
 */
package cz.mitalor.oriflamebrowser.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.account.AccountMode;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.manager.view.TallaviaWebView;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.ModeChecker;
import cz.mitalor.oriflamebrowser.util.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.PushUtils;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;

import java.util.UUID;

import org.xwalk.core.XWalkCookieManager;
import org.xwalk.core.XWalkHttpAuthHandler;
import org.xwalk.core.XWalkNavigationHistory;
import org.xwalk.core.XWalkPreferences;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

public class WebViewLoginActivity extends Activity {

    private static final String TAG = WebViewLoginActivity.class.getSimpleName();

    private XWalkView webView;

    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_web_view_login);

        findViews();
        // initWebView dereferences the webView found by findViews, so the order matters; cookies
        // are also set here, before onStart loads the login page.
        initWebView(savedInstanceState);
        registerBaiduPushNotifications();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this activity loads the login page again with a
        // new UUID in its URL.
        loadLoginPage();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (webView != null) {
            // Timers and onShow are paired with pauseTimers and onHide in onPause, so page scripts
            // and rendering stop while the activity is in the background.
            webView.resumeTimers();
            webView.onShow();
        }

        Tracker tracker = ((TallaviaApp) getApplication()).getDefaultTracker();

        tracker.setScreenName(getClass().getSimpleName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (webView != null) {
            webView.pauseTimers();
            webView.onHide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The history saved here is what initWebView restores when the activity is recreated.
        webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back steps one page back in the view's history; only at the first entry does the
        // activity get the default back handling.
        if (webView.getNavigationHistory().canGoBack()) {
            goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void findViews() {
        webView = (XWalkView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // A maximum of 100 matches the percent values from ResourceClient.onProgressChanged; the
        // bar stays hidden until a load reports progress.
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
    }

    private void initWebView(Bundle savedInstanceState) {
        if (webView != null) {
            // Remote debugging follows the manifest debuggable flag, so it is on in debuggable
            // builds only.
            boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            XWalkPreferences.setValue(XWalkPreferences.REMOTE_DEBUGGING, debuggable);

            // With multiple windows and script-opened windows turned off, pages cannot spawn new
            // windows and all navigation stays in this single view.
            XWalkPreferences.setValue(XWalkPreferences.SUPPORT_MULTIPLE_WINDOWS, false);
            XWalkPreferences.setValue(XWalkPreferences.JAVASCRIPT_CAN_OPEN_WINDOW, false);

            webView.setUIClient(new UIClient(webView));
            webView.setResourceClient(new ResourceClient(webView));
            // The bundle is null on first launch; after recreation the history saved in
            // onSaveInstanceState is put back.
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            }
            initCookies();
        }
    }


    public void initCookies() {
        String locale = SessionManager.getLocale(this);

        XWalkCookieManager cookieManager = new XWalkCookieManager();

        // The delete-cookie flag wipes every cookie once and is then cleared, so the next init
        // keeps cookies again.
        if (PreferencesManager.isDeleteCookieFlag(this)) {
            cookieManager.removeAllCookie();
            PreferencesManager.clearDeleteCookieFlag(this);
        }

        // With no stored locale no cookies can be built, and the user is sent back to the splash
        // screen instead.
        if (locale == null) {
            Util.logoutToSplashScreen(this);
        } else {
            // The translator locale is set only when it has none, so an existing choice is not
            // overwritten.
            if (Translator.get().getPreferenceHelper().getLocale() == null) {
                Translator.get().changeLocale(locale);
            }

            // The country code prefixes the two country-specific cookie names set below.
            String country = LocaleUtils.getCountryCode(locale);

            cookieManager.setAcceptCookie(true);

            // All four cookies go to the https form of the stored market's eshop URL: a responsive
            // layout, then the locale under a generic and two country-specific names.
            cookieManager.setCookie(Util.makeHttps(ConstantsProvider.INSTANCE.getInstance().getEshopUrl(SessionManager.getMarket(this))), "siteLayout=responsive");

            cookieManager.setCookie(Util.makeHttps(ConstantsProvider.INSTANCE.getInstance().getEshopUrl(SessionManager.getMarket(this))), "lang=" + locale);

            cookieManager.setCookie(Util.makeHttps(ConstantsProvider.INSTANCE.getInstance().getEshopUrl(SessionManager.getMarket(this))), country + "_website#lang=" + locale);
            cookieManager.setCookie(Util.makeHttps(ConstantsProvider.INSTANCE.getInstance().getEshopUrl(SessionManager.getMarket(this))), country + "_website#popup-lang-switchter=" + locale);
        }
    }

    private void registerBaiduPushNotifications() {
        String locale = SessionManager.getLocale(this);
        // Baidu push registration happens only for the exact locale "zh-CN"; a null locale skips
        // it.
        if ((locale != null) && locale.equals("zh-CN")) {
            Util.registerBaiduPushNotification(this);
        }
    }

    public void loadPage(String url) {
        if (webView != null) {
            // A null content argument makes the view fetch the URL itself.
            webView.load(url, null);
        }
    }

    private void goBack() {
        // History is checked again so a call at the first entry does nothing.
        if (webView != null && webView.getNavigationHistory().canGoBack()) {
            webView.getNavigationHistory().navigate(XWalkNavigationHistory.Direction.BACKWARD, 1);
        }
    }

    public void loadLoginPage() {
        loadPage(getIdentityURL());
    }

    private String getIdentityURL() {
        String market = SessionManager.getMarketOrDefault(this);
        String locale = SessionManager.getLocale(this);
        // A fresh random UUID per call gives each login page load a distinct [UUID] value.
        String uuid = UUID.randomUUID().toString();
        String url;
        // The template's placeholders are filled in: the market upper-cased as tenant (for example
        // "cz" becomes "CZ"), the locale and the UUID; String.replace throws if locale is null, so
        // a stored locale is required.
        url = Constants.getIdentityUrl(this)
                .replace("[TENANT]", market.toUpperCase())
                .replace("[LOCALE]", locale)
                .replace("[UUID]", uuid);
        return url;
    }

    private void setOAuthLogged() {
        // RESULT_OK reaches the activity that started this one for a result once this one
        // finishes.
        SessionManager.setOAuthLogged(this, true);
        setResult(Activity.RESULT_OK);
    }

    private void setOAuthIdentityDone() {
        setOAuthLogged();
        // Navigation waits for the mode check's callback, so finishLogin runs only after the user
        // mode config has been fetched.
        ModeChecker.getUserModeConfig(this, new ModeChecker.OnModeCheckerListener() {
            @Override
            public void onModeChecked() {
                finishLogin();
            }
        });
    }

    private void finishLogin() {
        // With the mode selector on, any stored account mode is cleared before the selection
        // screen opens.
        if (SessionManager.isModeSelectorEnabled(this)) {
            setAccountMode(null);
            proceedToModeSelection();
        } else {
            proceedToBrowser();
        }
    }

    private void proceedToBrowser() {
        Intent intent = new Intent(this, BrowserActivity.class);
        // NEW_TASK with CLEAR_TASK clears the whole task, this activity included, so back cannot
        // return to the login page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void proceedToModeSelection() {
        XWalkCookieManager cookieManager = new XWalkCookieManager();
        // Cookies are flushed to storage before the task is cleared, so those set during login are
        // written out.
        cookieManager.flushCookieStore();
        Intent intent = new Intent(this, ModeSelectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void setAccountMode(AccountMode accountMode) {
        SessionManager.setUserAccountMode(this, accountMode);
    }

    private class UIClient extends XWalkUIClient {

        public UIClient(XWalkView xwalkView) {
            super(xwalkView);
        }

        @Override
        public void onPageLoadStarted(XWalkView view, String url) {
            super.onPageLoadStarted(view, url);
            // Any page load whose URL contains "Logout" (case-sensitive) closes the activity.
            if (url.contains("Logout")) {
                finish();
            }
        }
    }

    private class ResourceClient extends XWalkResourceClient {

        public ResourceClient(XWalkView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(XWalkView view, int progressInPercent) {
            super.onProgressChanged(view, progressInPercent);
            // Values from 1 to 99 show and update the bar; 0 and 100 hide it.
            if (progressInPercent > 0 && progressInPercent < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progressInPercent);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(XWalkView view, String url) {

            // Returning false lets the view load the URL; true means the app handled it and the
            // view does not navigate.
            boolean override = false;

            // The register check ignores case and matches anywhere in the URL, while the branches
            // below are case-sensitive http prefixes; the bare localhost branch must stay after
            // the more specific ones.
            if (url.toLowerCase().contains("://localhost:57953/register".toLowerCase())) {
                String locale = SessionManager.getLocale(WebViewLoginActivity.this);
                String country = LocaleUtils.getCountryCode(locale);
                // The become-consultant page is picked by the country code of the stored locale.
                String urlToOpenInBrowser = Constants.getBecomeConsultantUrl(country);
                /* Open url in system browser */
                Util.openBrowserOrShowToast(WebViewLoginActivity.this, urlToOpenInBrowser);
                override = true;
            } else if (url.startsWith("http://localhost:57953/ForgotPassword")) {
                String market = SessionManager.getMarketOrDefault(WebViewLoginActivity.this);
                Intent intent = new Intent(WebViewLoginActivity.this, ForgotPasswordECActivity.class);
                // The stored or default market is passed as "extra_market".
                intent.putExtra("extra_market", market);
                WebViewLoginActivity.this.startActivity(intent);
                override = true;
            } else if (url.startsWith("http://localhost:57953" + "/Back")) {
                // The translator is reset to "en-CC" before logging out to the splash screen.
                Translator.get().changeLocale("en-CC");
                Util.logoutToSplashScreen(WebViewLoginActivity.this);
                override = true;
            } else if (url.startsWith("http://localhost:57953")) {
                // Logic for correct activeConsultantID, activeLocale and registerPush switching
                String possibleConsultantID = PushUtils.getUsernameFromEcommerceToken(url);
                Context context = WebViewLoginActivity.this;

                // Push is registered on Azure only when a consultant ID can be read from the token
                // in the URL; the login completes either way.
                if (!TextUtils.isEmpty(possibleConsultantID) && context != null) {
                    String selectedLocale = PreferencesManager.getActiveLocale(context);
                    PreferencesManager.setActiveConsultantID(context, possibleConsultantID);
                    PushUtils.registerPushToAzure(context, selectedLocale, possibleConsultantID);
                }

                // History is cleared so back cannot return to the identity pages once the login is
                // done.
                view.getNavigationHistory().clear();
                setOAuthIdentityDone();
                override = true;
            } else if (url.contains("SsoLogin/Callback")) {
                // The SSO callback marks the login but returns false, so the view still loads the
                // callback page.
                view.getNavigationHistory().clear();
                setOAuthLogged();
            }
            return override;
        }

        @Override
        public void onReceivedHttpAuthRequest(XWalkView view, XWalkHttpAuthHandler handler, String host,
                                              String realm) {
            // Credentials are supplied only when the host is TALLAVIA_DOMAIN or one of its
            // subdomains. Other hosts get the default handling.
            if (isTallaviaHost(host)) {
                handler.proceed("HTTP_AUTH_USER_PLACEHOLDER", "HTTP_AUTH_PASSWORD_PLACEHOLDER");
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        private boolean isTallaviaHost(String host) {
            if (host == null) {
                return false;
            }
            String domain = TallaviaWebView.TALLAVIA_DOMAIN.toString();
            // For a domain "example.com", suffix is ".example.com" and bare is "example.com";
            // "shop.example.com" and "EXAMPLE.COM" match, while "badexample.com" does not, because
            // the suffix starts with a dot.
            String suffix = domain.startsWith(".") ? domain : "." + domain;
            String bare = domain.startsWith(".") ? domain.substring(1) : domain;
            return host.equalsIgnoreCase(bare) || host.toLowerCase().endsWith(suffix.toLowerCase());
        }

        @Override
        public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError error) {
            // Reject pages with invalid certificates
            callback.onReceiveValue(false);
        }
    }
}
