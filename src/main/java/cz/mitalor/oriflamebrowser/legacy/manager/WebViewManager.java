/*
 * Coordinates one WebView per WebSection for the browser screen. Views arrive through
 * registerWebViewForSection, which stores them in webViews; once every section has one, it resumes
 * timers, sets cookies and opens the deeplink or default section. switchToSection changes
 * currentSection, hides or shows the native fragment that stands in for a local asset page, and
 * then either reloads the view or loads the section's default e-shop URL. Page callbacks
 * (onPageStarted, onPageFinished, shouldOverrideUrl) route logout, relogin, local, external, mail
 * and phone URLs, while a lazily built LoginFlow supplies cookies and URL rewriting. Shared state
 * includes currentSection, pendingClearHistory, uploadCallback with cameraFile, and the
 * basketRefreshed flag.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.WebSectionInteractor;
import cz.mitalor.oriflamebrowser.legacy.manager.login.EcommerceLoginFlow;
import cz.mitalor.oriflamebrowser.legacy.manager.login.LoginFlow;
import cz.mitalor.oriflamebrowser.legacy.manager.login.OrisalesLoginFlow;
import cz.mitalor.oriflamebrowser.legacy.manager.view.CustomAgentWebView;
import cz.mitalor.oriflamebrowser.legacy.manager.view.TallaviaWebView;
import cz.mitalor.oriflamebrowser.legacy.mapper.WebSectionUrlMapper;
import cz.mitalor.oriflamebrowser.legacy.model.MetadataFromUrl;
import cz.mitalor.oriflamebrowser.legacy.util.AnalyticsUtil;
import cz.mitalor.oriflamebrowser.legacy.util.ConnectivityHelper;
import cz.mitalor.oriflamebrowser.legacy.util.Constants;
import cz.mitalor.oriflamebrowser.legacy.util.Util;
import cz.mitalor.oriflamebrowser.util.events.RxEventBasketChanged;
import cz.mitalor.oriflamebrowser.legacy.util.pref.AllTimePreferencesManager;
import cz.mitalor.oriflamebrowser.util.rx.RxBus;
import cz.mitalor.oriflamebrowser.legacy.util.ui.Dialog;
import cz.mitalor.oriflamebrowser.legacy.util.ui.OnDialogItemClickListener;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Core implementation of {@link WebViewManagerInterface}.
 * Handles loading/switching WebViews in requested section.
 */
public class WebViewManager implements WebViewManagerInterface, WebViewManagerBridge {

    /**
     * Intent the screen was started with, possibly null; openDeeplinkOrDefault reads its
     * extra_deeplink string to choose the first section and URL.
     */
    public final Intent launchIntent;

    /**
     * Filled by LegacyApp.appComponent.inject at the end of the constructor; initCookies reads its
     * delete-cookie and cookie flags.
     */
    @Inject
    public SharedPreferencesRepository preferencesRepository;

    /**
     * These collaborators come from the constructor. Several of them are handed on to the
     * LoginFlow that getLoginFlow builds, and the rest build WebSectionInteractor instances and
     * e-shop URLs.
     */
    public TallaviaBackendLibrary backendLibrary;
    public BaseSubscriptionWrapper subscriptionWrapper;
    public CountryInteractor countryInteractor;
    public CookieInteractor cookieInteractor;
    public SessionManager sessionManager;
    /**
     * getEshopUrl is resolved with blockingGet everywhere in this class, so each URL build waits
     * on the calling thread until the base URL is emitted.
     */
    public UrlInteractor urlInteractor;
    public WebSectionUrlMapper webSectionUrlMapper;

    /**
     * Holds one view per section and is filled by registerWebViewForSection. getCurrentWebView
     * looks up currentSection here, so it returns null until that section's view is registered.
     * The values are the views that onPause, onResume and onDestroy act on.
     */
    public HashMap<WebSection, TallaviaWebView> webViews = new HashMap<>();
    /**
     * Starts as null and is changed only by switchToSection; getCurrentWebView and most routing
     * checks read it.
     */
    public WebSection currentSection;
    /**
     * Many methods return early or report false when this is null, but onCreateWindow, goBack,
     * reloadOrNavigate and showWebViewDialogFragment call it directly and expect it to be set.
     */
    public WebViewManagerGuiInterface guiInterface;
    /**
     * Receives every outgoing Intent through openIntent, plus section-change and logout notices;
     * logout and notifySectionChanged check it for null, the intent-opening paths expect it to be
     * set.
     */
    public WebViewManagerCallbacks callbacks;
    /**
     * Pending file chooser callback, answered in onActivityResult.
     */
    public ValueCallback<Uri[]> uploadCallback;
    /**
     * Set after a file chooser result so that the next back handling check is skipped once.
     */
    public boolean skipBackHandling = false;
    /**
     * Used for the package manager, dialogs, toasts and cache storage; the spinner check and the
     * image-source dialog act only when it is a BrowserActivity or an OnDialogItemClickListener.
     */
    public Context context;
    /**
     * Counts registrations. When it reaches the number of WebSection values,
     * registerWebViewForSection runs the startup steps. onCreate replaces it with a fresh counter
     * at zero.
     */
    public AtomicInteger windowCount = new AtomicInteger(0);
    /**
     * Makes the basket-changed event and the preloading of empty views fire once per onCreate:
     * onPageFinished flips it with compareAndSet(false, true) and onCreate sets it back to false.
     */
    public AtomicBoolean basketRefreshed = new AtomicBoolean(false);

    /**
     * Information about pending history clearance per-WebView.
     * Read in onPageFinished to decide whether to clear history, then consumed.
     */
    public HashMap<TallaviaWebView, Boolean> pendingClearHistory = new HashMap<>();

    /**
     * Camera selection dialog, needs to know image path.
     */
    public File cameraFile;

    /**
     * Created on first use by getLoginFlow and kept afterwards, so the choice between the two flow
     * kinds is fixed at that first call.
     */
    public LoginFlow loginFlow;


    /**
     * Stores the collaborators and then injects the remaining field; no WebView exists yet,
     * because views arrive later through registerWebViewForSection.
     */
    public WebViewManager(Context context, WebViewManagerGuiInterface guiInterface, WebViewManagerCallbacks callbacks, BaseSubscriptionWrapper subscriptionWrapper, TallaviaBackendLibrary backendLibrary, CountryInteractor countryInteractor, CookieInteractor cookieInteractor, SessionManager sessionManager, UrlInteractor urlInteractor, WebSectionUrlMapper webSectionUrlMapper, Intent launchIntent) {
        this.context = context;
        this.guiInterface = guiInterface;
        this.callbacks = callbacks;
        this.backendLibrary = backendLibrary;
        this.subscriptionWrapper = subscriptionWrapper;
        this.countryInteractor = countryInteractor;
        this.cookieInteractor = cookieInteractor;
        this.sessionManager = sessionManager;
        this.urlInteractor = urlInteractor;
        this.webSectionUrlMapper = webSectionUrlMapper;
        this.launchIntent = launchIntent;

        // Injection runs last, so preferencesRepository is still null for anything the constructor
        // did before this call.
        LegacyApp.appComponent.inject(this);
    }


    /**
     * Hands a link to another app. Two kinds of URL go through openAppOrStore with a fixed
     * package. Any other URL is parsed as an intent: URI and opened if some activity resolves it;
     * otherwise the store details page for the intent's package opens. Example: an intent URI for
     * an app that is not installed resolves to nothing, so the store page for that package is
     * shown. A parse failure surfaces as URISyntaxException to shouldOverrideUrl, which logs it.
     */
    public final void openExternalLink(String url, Context context) throws URISyntaxException {
        if (url.contains("fb://")) {
            openAppOrStore(url, context, "com.facebook.katana");
        } else if (url.contains("instagram.com")) {
            openAppOrStore(url, context, "com.instagram.android");
        } else {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // With component and selector cleared and the browsable category added, resolution
            // uses only action, data and categories, so the parsed URI cannot target an explicit
            // activity.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (intent.resolveActivity(packageManager) != null) {
                callbacks.openIntent(intent);
            } else {
                String fallbackUrl = "https://play.google.com/store/apps/details?id=" + intent.getPackage();
                Util.openBrowserOrShowToast(this.context, fallbackUrl);
            }
        }
    }


    /**
     * Hands a mailto URL to the system as an ACTION_SENDTO intent through callbacks, so the
     * WebView never loads it.
     */
    public final void openEmail(String url) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
        callbacks.openIntent(intent);
    }


    /**
     * Loads the default URL into every WebView (except the homepage one) that has no URL yet.
     */
    public final void loadDefaultUrlForEmptyViews() {
        // Called from onPageFinished after the homepage section first reaches its default page on
        // Wi-Fi, so the other sections load in the background. Each URL is the e-shop base, then
        // the first two characters of the locale, a slash and the section suffix, passed through
        // overrideRemoteUrlIfNeeded. Example: base B, locale en-GB and suffix S give B + "en/" +
        // S.
        for (TallaviaWebView view : webViews.values()) {
            if (view.getSection() != WebSection.S_HOMEPAGEPRO) {
                if (view.getUrl() == null || view.getUrl().isEmpty()) {
                    // The language code is the same for every view but is computed inside the
                    // loop, together with a blocking getEshopUrl call per empty view.
                    String languageCode = sessionManager.getLocaleOrDefault().substring(0, 2);
                    String url = urlInteractor.getEshopUrl(sessionManager.getMarket()).blockingGet() + languageCode + "/" + webSectionUrlMapper.getUrlSuffix(view.getSection());
                    String mappedUrl = webSectionUrlMapper.overrideRemoteUrlIfNeeded(url);
                    view.loadUrl(mappedUrl);
                }
            }
        }
    }


    /**
     * Runs after login completes; cookies are written first so that the deeplink or default page
     * opened next already carries them.
     */
    @Override
    public void continueAfterLogin() {
        initCookies();
        openDeeplinkOrDefault();
    }


    /**
     * Checks whether url points to the local server (register, sharing, tools) and handles it.
     *
     * @return true if url was handled
     */
    public final boolean handleLocalUrl(String url) {
        // Matching is done on a lower-cased copy, so case in the URL does not matter. Any other
        // path on this host falls through to false and lets normal routing continue.
        String fromUrl = url.toLowerCase();
        if (fromUrl.contains("://localhost:57953/")) {
            if (fromUrl.contains("://localhost:57953/register")) {
                // A register link opens the translated link through Util.openBrowserOrShowToast
                // instead of loading in the WebView.
                String url2 = Translator.get().getString(R.string.link_become_consultant);
                Util.openBrowserOrShowToast(context, url2);
                return true;
            } else if (fromUrl.contains("://localhost:57953/sharing")) {
                share();
                return true;
            } else if (fromUrl.contains("://localhost:57953/tools")) {
                // The tools case returns true even when no GUI is attached, so the URL is still
                // swallowed.
                if (guiInterface != null) {
                    guiInterface.showMyPageTools();
                }
                return true;
            }
        }

        return false;
    }


    /**
     * Drops the pending chooser without answering it, unlike the cancel path in onActivityResult,
     * which first reports null to the callback.
     */
    @Override
    public void discardUploadCallback() {
        uploadCallback = null;
        cameraFile = null;
    }


    /**
     * Called from onResume so the basket section shows its latest state; it does nothing until the
     * basket view is registered.
     */
    public final void reloadBasket() {
        WebView basketWebView = webViews.get(WebSection.S_BASKET);
        if (basketWebView != null) {
            basketWebView.reload();
        }
    }


    @Override
    public void editProfile() {
        // Loads the edit-profile URL for the current market into whichever section is active,
        // rather than switching sections.
        WebView currentWebView = getCurrentWebView();
        if (currentWebView != null) {
            String editProfileUrl = Constants.getEditProfileUrl(urlInteractor, sessionManager.getMarket());
            currentWebView.loadUrl(editProfileUrl);
        }
    }


    /**
     * Reruns openDeeplinkOrDefault; registerWebViewForSection calls it at startup when
     * shouldHandleBack allows.
     */
    public final void restoreSelection() {
        openDeeplinkOrDefault();
    }


    /**
     * resumeTimers and onResume are applied to every registered view. Called both from onResume
     * and once the last view registers.
     */
    public final void resumeWebViews() {
        for (TallaviaWebView webView : webViews.values()) {
            webView.resumeTimers();
            webView.onResume();
        }
    }


    public Context getContext() {
        return context;
    }


    @Override
    public WebSection getCurrentSection() {
        return currentSection;
    }


    @Override
    public TallaviaWebView getCurrentWebView() {
        // Null while currentSection is null or its view has not been registered yet.
        return webViews.get(currentSection);
    }


    @Override
    public String getPageTitle() {
        // Yields an empty string only when there is no current view; otherwise the view's title is
        // passed through as is, which share still checks for null or empty.
        WebView currentWebView = getCurrentWebView();
        String pageTitle = "";
        if (currentWebView != null) {
            pageTitle = currentWebView.getTitle();
        }
        return pageTitle;
    }


    @Override
    public String getPageUrl() {
        // Yields an empty string only when there is no current view; otherwise the view's own URL
        // is returned, which can be null before any load.
        WebView currentWebView = getCurrentWebView();
        String pageUrl = "";
        if (currentWebView != null) {
            pageUrl = currentWebView.getUrl();
        }
        return pageUrl;
    }


    @Override
    public void goBack() {
        // Any temporary view for the section is removed first. On a local asset page, the matching
        // native screen is hidden with animation. If that asset page has no history, the history
        // is cleared and the section's default e-shop URL is loaded with resetViews true.
        // Otherwise the view steps back in history with the back animation flag set.
        guiInterface.removeTemporaryView(currentSection);
        TallaviaWebView currentWebView = getCurrentWebView();
        if (currentWebView != null) {
            String goBackUrl = currentWebView.getUrl();
            if (goBackUrl != null && goBackUrl.contains("file:///android_asset/")) {
                if (goBackUrl.contains("internalnotifications.html")) {
                    hideNotificationScreen(true, true);
                } else if (goBackUrl.contains("internalscanner.html")) {
                    hideScannerScreen(true, true);
                } else if (goBackUrl.contains("internalmultipleproducts.html")) {
                    hideMultipleProductsScreen(true, true);
                } else if (goBackUrl.contains("internalappsuite.html")) {
                    hideAppSuiteScreen(true, true);
                }
                // The back animation flag is set before the history check, so it also applies to
                // the default-URL load below.
                currentWebView.setAnimationGoBack(true);
                if (!currentWebView.canGoBack()) {
                    currentWebView.clearHistory();
                    String languageCode = sessionManager.getLocaleOrDefault().substring(0, 2);
                    // resetViews true marks the view so that onPageFinished clears its history
                    // once this default page finishes, leaving it as the only entry.
                    openUrlInCurrentSection(urlInteractor.getEshopUrl(sessionManager.getMarket()).blockingGet() + languageCode + "/" + webSectionUrlMapper.getUrlSuffix(getCurrentSection()), true);
                    return;
                }
            }
            if (currentWebView.canGoBack()) {
                currentWebView.setAnimationGoBack(true);
                currentWebView.goBack();
            }
        }
    }


    @Override
    public void goForward() {
        // Does nothing when there is no current view or no forward history.
        WebView currentWebView = getCurrentWebView();
        if (currentWebView != null) {
            if (currentWebView.canGoForward()) {
                currentWebView.goForward();
            }
        }
    }


    /**
     * Returns false once after {@link #skipBackHandling} was set (and resets it), true when a local asset page
     * is shown, otherwise whether the current section is neither register nor products.
     */
    public final boolean shouldHandleBack() {
        // One-shot flag, consumed on the first check. registerWebViewForSection also calls this
        // method, so a pending flag can suppress the startup restoreSelection as well.
        if (skipBackHandling) {
            skipBackHandling = false;
            return false;
        }
        if (getCurrentWebView() != null) {
            if (getCurrentWebView().getUrl() != null && getCurrentWebView().getUrl().contains("file:///android_asset/")) {
                return true;
            }
        }
        // A null currentSection, as at startup, yields true; only the register and products
        // sections yield false.
        return (currentSection != WebSection.S_REGISTER && currentSection != WebSection.S_PRODUCTS);
    }


    @Override
    public void hideAppSuiteScreen(boolean waitForAnimation, boolean left) {
        // All hide methods below share this shape: with no GUI attached they do nothing, otherwise
        // they pass the animation flags to the manager of that native screen.
        if (guiInterface == null) {
            return;
        }
        guiInterface.getAppSuiteManager().hideFragment(waitForAnimation, left);
    }

    @Override
    public void hideDashboardScreen(boolean waitForAnimation, boolean left) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getDashboardManager().hideFragment(waitForAnimation, left);
    }


    @Override
    public void hideMultipleProductsScreen(boolean waitForAnimation, boolean left) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getMultiProductManager().hideFragment(waitForAnimation, left);
    }


    @Override
    public void hideMyPageScreen(boolean waitForAnimation, boolean left) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getMyPageManager().hideFragment(waitForAnimation, left);
    }


    @Override
    public void hideNotificationScreen(boolean waitForAnimation, boolean left) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getNotificationManager().hideNotificationScreen(waitForAnimation, left);
    }


    @Override
    public void hideRegisterScreen(boolean waitForAnimation, boolean left) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getRegisterManager().hideFragment(waitForAnimation, left);
    }


    @Override
    public void hideScannerScreen(boolean waitForAnimation, boolean left) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getScannerManager().hideScannerFragment(waitForAnimation, left);
    }


    /**
     * Runs after every page finish and writes three cookies that identify the app for the e-shop
     * URL. When the market or the base URL is missing, it logs an exception and returns without
     * writing any cookie.
     */
    public final void updateAnalyticsCookies() {
        CookieManager cookieManager = CookieManager.getInstance();

        String market = sessionManager.getMarket();
        if (market == null) {
            LegacyApp.logger.logException("WebViewManager", "updateAnalyticsCookies", new IllegalStateException("Cannot get market from SessionManager"));
            return;
        }
        String eShopUrl = urlInteractor.getEshopUrl(market).blockingGet();
        if (eShopUrl == null) {
            LegacyApp.logger.logException("WebViewManager", "updateAnalyticsCookies", new IllegalStateException("eshop url is null"));
            return;
        }

        // The cookies are scoped to the URL returned by Util.makeHttps, which is the same helper
        // initCookies uses, so both sets go to one origin.
        eShopUrl = Util.makeHttps(eShopUrl);
        // The value comes from the app build config, so it changes with each build's version name.
        String appVersionCookie = "mobileAppVersion" + "=" + LegacyApp.INSTANCE.getAppBuildConfig().getVersionName();
        String appCookie = "mobileApp" + "=" + "beauty";
        String osCookie = "mobileAppOs" + "=" + "android";

        cookieManager.setCookie(eShopUrl, appCookie);
        cookieManager.setCookie(eShopUrl, osCookie);
        cookieManager.setCookie(eShopUrl, appVersionCookie);
    }


    public void initCookies() {
        // Prepares the WebView cookie store before pages load. A pending delete flag wipes all
        // cookies and is then cleared, so the wipe happens once. When the cookie flag is set,
        // locale, country and tracking cookies are written, and the login flow adds its own. A
        // missing locale triggers logout and returns before flush; otherwise flush persists
        // whatever was written.
        CookieManager cookieManager = CookieManager.getInstance();
        if (preferencesRepository.isDeleteCookieFlag()) {
            // Passing null means no completion callback; the removal is started and the method
            // moves on.
            cookieManager.removeAllCookies(null);
            preferencesRepository.clearDeleteCookieFlag();
        }
        if (preferencesRepository.isCookie()) {
            String locale = sessionManager.getLocale();
            if (locale == null) {
                logout();
                return;
            }

            // The translator locale is set only when it has none, so a locale already chosen there
            // is not overwritten by the session locale.
            if (Translator.get().getPreferenceHelper().getLocale() == null) {
                Translator.get().changeLocale(locale);
            }

            String countryCode = LocaleUtils.getCountryCode(locale);
            String eShopUrl = Util.makeHttps(urlInteractor.getEshopUrl(sessionManager.getMarket()).blockingGet());
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(eShopUrl, "siteLayout=responsive");
            cookieManager.setCookie(eShopUrl, "lang" + "=" + locale);
            // The locale is also written under country-prefixed names. Example: country code XX
            // gives cookies named XX_website#lang and XX_website#popup-lang-switchter.
            cookieManager.setCookie(eShopUrl, countryCode + "_website#" + "lang" + "=" + locale);
            cookieManager.setCookie(eShopUrl, countryCode + "_website#" + "popup-lang-switchter" + "=" + locale);

            // The UUID is read through AllTimePreferencesManager with the current context and sent
            // as the OriTracking cookie.
            String uuidHeader = AllTimePreferencesManager.INSTANCE.getUUID(context);
            String uuCookie = "OriTracking" + "=" + uuidHeader;
            cookieManager.setCookie(eShopUrl, uuCookie);

            // Login-specific cookies go last, after cookies have been enabled; this call also
            // builds the login flow if it does not exist yet.
            getLoginFlow().initCookies(cookieManager);
        }
        cookieManager.flush();
    }


    @Override
    public boolean isAppSuiteScreenVisible() {
        if (guiInterface == null) {
            return false;
        }
        return guiInterface.getAppSuiteManager().isVisible();
    }


    @Override
    public boolean isCurrentSection(WebSection webSection) {
        return (currentSection == webSection);
    }

    @Override
    public boolean isDashboardVisible() {
        if (guiInterface == null) {
            return false;
        }
        return guiInterface.getDashboardManager().isVisible();
    }

    @Override
    public boolean isMultipleProductsScreenVisible() {
        if (guiInterface == null) {
            return false;
        }
        return guiInterface.getMultiProductManager().isVisible();
    }


    @Override
    public boolean isMyPageVisible() {
        if (guiInterface == null) {
            return false;
        }
        return guiInterface.getMyPageManager().isVisible();
    }


    @Override
    public boolean isNotificationScreenVisible() {
        if (guiInterface == null) {
            return false;
        }
        return guiInterface.getNotificationManager().isNotificationScreenVisible();
    }


    @Override
    public boolean isRegisterPageVisible() {
        if (guiInterface == null) {
            return false;
        }
        return guiInterface.getRegisterManager().isVisible();
    }


    @Override
    public boolean isScannerScreenVisible() {
        if (guiInterface == null) {
            return false;
        }

        return guiInterface.getScannerManager().isScannerFragmentVisible();
    }


    @Override
    public boolean isSpinnerShowing() {
        // Only a BrowserActivity context knows about the spinner; any other context reports false.
        if (context instanceof BrowserActivity) {
            return ((BrowserActivity) context).isSpinnerShowing();
        }
        return false;
    }


    @Override
    public void logout() {
        // The analytics event is sent even when no callbacks are attached; the logout itself is
        // delegated to callbacks.logout.
        AnalyticsUtil.provideAnalytics(LegacyApp.defaultTracker, "Login", "Click", "Logout");
        if (callbacks != null) {
            callbacks.logout();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Answers the file chooser opened by showSelectedImageSourceDialog, and ignores the result
        // when no callback is pending. On RESULT_OK, request code 27 turns cameraFile into a file
        // URI and 28 takes the returned intent's data. A cancel reports null and clears state
        // without setting skipBackHandling. Any other outcome, such as OK with an unknown code or
        // no data, shows an error toast and reports null.
        if (uploadCallback == null) {
            return;
        }

        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 27) {
                uri = Uri.fromFile(cameraFile);
            } else if (requestCode == 28) {
                // get uri from results
                uri = intent.getData();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
            cameraFile = null;
            return;
        }
        // The catch logs an IllegalStateException from onReceiveValue, so the clean-up below still
        // runs.
        try {
            if (uri != null) {
                Uri[] results = {uri};
                uploadCallback.onReceiveValue(results);
            } else {
                Util.showToast(context, R.string.error_alert_unknown);
                uploadCallback.onReceiveValue(null);
            }
        } catch (IllegalStateException exception) {
            LegacyApp.logger.logException("WebViewManager", "onActivityResult", exception);
        }

        // Only the non-cancel path sets this flag, which makes the next shouldHandleBack return
        // false once. Callback and file are dropped so the chooser is answered only once.
        skipBackHandling = true;
        uploadCallback = null;
        cameraFile = null;
    }


    @Override
    public void onBackPressed() {
        // Forwards back presses to the GUI; they are ignored when no GUI is attached.
        if (guiInterface == null) {
            return;
        }
        guiInterface.onWebViewBackPressed();
    }


    @Override
    public void onCreate(Bundle savedState) {
        // The counter is replaced rather than reset, so registrations count from zero again and
        // the startup in registerWebViewForSection can fire once more. basketRefreshed is reset so
        // the first homepage load publishes again.
        windowCount = new AtomicInteger(0);
        basketRefreshed.set(false);
    }


    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // the requested new window is served by a fresh WebView added to the current section
        WebView newWebView = new CustomAgentWebView(context);
        // A plain WebViewClient is set, so the popup's navigations do not pass through this
        // manager's shouldOverrideUrl routing.
        newWebView.setWebViewClient(new WebViewClient());

        guiInterface.addWebView(newWebView, currentSection);

        // Putting the new view into the transport and sending the message connects the popup;
        // returning true tells WebView a window was created.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();

        return true;
    }


    @Override
    public void onDestroy() {
        // Destroys every registered view but leaves them in the map, so they must not be used
        // after this call.
        for (TallaviaWebView webView : webViews.values()) {
            webView.destroy();
        }
    }


    @Override
    public void onNotificationClicked(String url) {
        // Forward animation is chosen before loading, and the URL opens in the current section
        // without clearing history.
        if (getCurrentWebView() != null) {
            getCurrentWebView().setAnimationGoBack(false);
            openUrlInCurrentSection(url);
        }
    }


    @Override
    public void onPageFinished(WebSection section, final WebView view, final String url, boolean isMainFrame) {
        // A main-frame finish refreshes the login session. The first time the homepage section
        // reaches its default or dashboard URL, it also publishes a basket-changed event and, on
        // Wi-Fi, preloads the empty sections. Every finish then applies any pending history clear
        // for the view and rewrites the analytics cookies. A non-main-frame finish on a local
        // asset URL re-enters switchToSection for the current section with markOutdated true.
        if (isMainFrame) {
            getLoginFlow().updateSessionExpirationIfPossible();
            boolean isDefaultUrl = new WebSectionInteractor(countryInteractor, webSectionUrlMapper).isUrlDefaultUrlForWebSection(url, section);
            // The dashboard native URL counts as the homepage default too, so either page can
            // trigger the one-time refresh.
            if (section == WebSection.S_HOMEPAGEPRO && url.equals(WebSectionUrlMapper.NativeScreenUrl.DASHBOARD.getUrl())) {
                isDefaultUrl = true;
            }
            boolean isOnHomepageTab = section == WebSection.S_HOMEPAGEPRO;
            // Because && short-circuits, the flag is consumed only when both earlier conditions
            // hold; compareAndSet then lets a single finish win until onCreate clears it.
            if (isDefaultUrl && isOnHomepageTab && basketRefreshed.compareAndSet(false, true)) {
                RxBus.INSTANCE.publish(new RxEventBasketChanged());
                if (context != null && ConnectivityHelper.INSTANCE.isUsingWifi(context)) {
                    loadDefaultUrlForEmptyViews();
                }
            }
        }

        if (view instanceof TallaviaWebView) {
            TallaviaWebView tallaviaWebView = (TallaviaWebView) view;
            // The mark is set to false before clearing, so later finishes of the same view keep
            // their history; the mark itself comes from openUrlInCurrentSection with resetViews
            // true.
            if (shouldClearHistory(tallaviaWebView)) {
                unmarkPendingClear(tallaviaWebView);
                view.clearHistory();
            }
        }
        // Runs on every finish, whether main frame or not.
        updateAnalyticsCookies();

        if (url != null && url.contains("file:///android_asset/") && !isMainFrame) {
            switchToSection(getCurrentSection(), true);
        }
    }


    @Override
    public void onPageStarted(final WebSection section, final WebView view, final String url) {
        // Calls without a section, view or non-empty URL are ignored. A logout path or the
        // identity-login pattern stops the load and logs out. A URL containing Home?returnUrl=
        // goes through reloginWebView. These are plain substring matches, so for example
        // .../account/logout?x=1 also logs out.
        if ((section != null) && (view != null) && (url != null) && !url.isEmpty()) {
            if (url.contains("/Logout") || url.contains("/logout") || url.contains("=identity.exampleshop.example%2Fidentity%2Flogin")) {
                view.stopLoading();
                logout();
            } else if (url.contains("Home?returnUrl=")) {
                reloginWebView(view, url);
            }
        }
    }


    @Override
    public void onPause() {
        // Counterpart of resumeWebViews: timers are paused and each registered view is paused.
        for (TallaviaWebView webView : webViews.values()) {
            webView.pauseTimers();
            webView.onPause();
        }
    }


    @Override
    public void onResume() {
        // Views are resumed before the basket reload, so the reload runs on a resumed view.
        resumeWebViews();
        reloadBasket();
    }


    @Override
    public void onStart() {
    }


    @Override
    public void onStop() {
        // Only the login flow reacts to stop; this call builds it if it does not exist yet.
        getLoginFlow().onStop();
    }


    @Override
    public void openUrlInCurrentSection(String url) {
        // A null or empty URL is rejected with a logged exception; otherwise the URL loads without
        // clearing history.
        if ((url != null) && !url.isEmpty()) {
            openUrlInCurrentSection(url, false);
        } else {
            LegacyApp.logger.logException("WebViewManager", "openUrlInCurrentSection", new IllegalArgumentException("url is null or empty"));
        }
    }


    /**
     * Consumes {@link WebView} and associates it with templated {@link WebSection}.
     * Once all sections have a Web View, timers are resumed, cookies are set and the deeplink or default section is opened.
     *
     * @param webView Web View to register.
     * @param section Web Section in which this Web View is going to be used.
     */
    @Override
    public synchronized void registerWebViewForSection(TallaviaWebView webView, WebSection section) {
        if ((webView == null) || (section == null)) {
            return;
        }

        // A second view for the same section replaces the first in the map but still increments
        // the counter, so startup counts registrations, not distinct sections.
        webViews.put(section, webView);
        // init hands the view this manager, its section and the URL helpers it needs.
        webView.init(this, section, countryInteractor, webSectionUrlMapper);

        // With N sections, the N-th registration triggers the startup steps. The counter is atomic
        // and the method synchronized, so these steps run once per counter reset.
        int size = windowCount.incrementAndGet();
        if (size == WebSection.values().length) {
            resumeWebViews();
            initCookies();
            // At startup currentSection is still null, so this normally returns true and the
            // selection is restored; a pending skipBackHandling suppresses it.
            if (shouldHandleBack()) {
                restoreSelection();
            }
        }
    }


    @Override
    public void reload() {
        WebView currentWebView = getCurrentWebView();
        if (currentWebView != null) {
            currentWebView.reload();
        }
    }


    @Override
    public void reloadNativeECTabs() {
        // Each call reloads the section only when its suffix is a local asset page; see
        // reloadAssetSection.
        reloadAssetSection(WebSection.S_HOMEPAGEPRO);
        reloadAssetSection(WebSection.S_USERPRO);
    }


    @Override
    public void reloadNativeRegistrationTab() {
        reloadAssetSection(WebSection.S_REGISTER);
    }


    @Override
    public void relogin() {
        getLoginFlow().relogin();
    }


    @Override
    public void reloginWebView(WebView webView, String url) {
        // The current load is stopped first, so the returnUrl page does not finish. If the login
        // flow can rewrite the URL, the view loads the rewritten one; a null result means no
        // rewrite, and a full relogin runs instead.
        webView.stopLoading();
        String modifiedUrl = getLoginFlow().replaceUrl(url);
        if (modifiedUrl != null) {
            webView.loadUrl(modifiedUrl);
        } else {
            getLoginFlow().relogin();
        }
    }


    @Override
    public void share() {
        // The analytics event is logged before the view check, so it fires even without a view.
        // Complete cached metadata is preferred; otherwise the view URL and page title are used,
        // with a fixed name in place of a missing title. Nothing is shared while the URL or title
        // is null.
        AnalyticsUtil.provideAnalytics(LegacyApp.defaultTracker, "Share", "Channel", getPageUrl());
        TallaviaWebView webView = getCurrentWebView();
        if (webView != null) {
            String url;
            String title;
            MetadataFromUrl metadataFromUrl = webView.getCachedMetadataFromUrl();
            if ((metadataFromUrl == null) || !metadataFromUrl.isComplete()) {
                url = webView.getUrl();
                title = getPageTitle();
                if (title == null || title.isEmpty()) {
                    title = "ExampleShop";
                }
            } else {
                url = metadataFromUrl.getPageUrl();
                title = metadataFromUrl.getPageTitle();
            }

            // on some (file://) assets, there aren't any url and title to be shared
            String[] filterPackages = {};
            if ((url != null) && (title != null)) {
                Intent chooserIntent = buildShareIntent(filterPackages, title, url, metadataFromUrl);
                callbacks.openIntent(chooserIntent);
            }
        }
    }


    @Override
    public boolean shouldOverrideUrl(WebSection loadedSection, WebView view, String url) {
        // Returning true means the URL was handled here and the WebView must not load it. The
        // checks run in order: login flow, local-host URLs, external-app URLs, a products link
        // inside the basket, then mailto and tel. The first match wins, so a mailto URL claimed by
        // the login flow never reaches openEmail.
        if ((loadedSection == null) || (view == null) || (url == null) || url.isEmpty()) {
            return false;
        }

        if (getLoginFlow().shouldOverrideUrl(loadedSection, view, url)) {
            return true;
        }

        if (handleLocalUrl(url)) {
            return true;
        }

        // For an external-app URL the view is first stepped back, then the link is handed to
        // another app. Any failure is logged and false is returned, which lets the WebView load
        // the URL itself.
        if (isExternalAppUrl(url))
        {
            try {
                tryToGoBack();
                openExternalLink(url, context);
                return true;
            } catch (Throwable throwable) {
                LegacyApp.logger.logException("WebViewManager", throwable);
            }
            return false;
        }

        // Only the visible view triggers this. A products URL clicked while in the basket switches
        // to the section derived from the URL and loads it there instead of in the basket.
        if (view.equals(getCurrentWebView()) && isProductsFromBasket(currentSection, url)) {
            switchToSection(new WebSectionInteractor(countryInteractor, webSectionUrlMapper).convertUrlToWebSection(url), false);
            openUrlInCurrentSection(url);
            return true;
        } else if (url.contains("mailto:") ) {
            openEmail(url);
            return true;
        } else if (url.contains("tel:")) {
            openDialer(url);
            return true;
        }
        return false;
    }


    @Override
    public void showAppSuiteScreen(boolean waitForAnimation, boolean right) {
        // All show methods below mirror the hide methods: with no GUI they do nothing, otherwise
        // they pass the animation flags to that screen's manager.
        if (guiInterface == null) {
            return;
        }
        guiInterface.getAppSuiteManager().showFragment(waitForAnimation, right);
    }


    @Override
    public void showDashboardScreen(boolean waitForAnimation, boolean right) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getDashboardManager().showFragment(waitForAnimation, right);
    }


    @Override
    public void showMultipleProductsScreen(boolean waitForAnimation, boolean right) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getMultiProductManager().showFragment(waitForAnimation, right);
    }


    @Override
    public void showMyPageScreen(boolean waitForAnimation, boolean right) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getMyPageManager().showFragment(waitForAnimation, right);
    }


    @Override
    public void showNotificationScreen(boolean waitForAnimation, boolean right) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getNotificationManager().showNotificationScreen(waitForAnimation, right);
    }


    @Override
    public void showRegisterScreen(boolean waitForAnimation, boolean right) {
        if (guiInterface == null) {
            return;
        }
        guiInterface.getRegisterManager().showFragment(waitForAnimation, right);
    }


    @Override
    public void showScannerScreen(boolean waitForAnimation, boolean right) {
        if (guiInterface == null) {
            return;
        }

        guiInterface.getScannerManager().showScannerFragment(waitForAnimation, right);
    }


    @Override
    public boolean showSelectedImageSourceDialog(ValueCallback<Uri[]> uploadCallback) {
        //special situation for camera, because path goes to WebViewManager's cameraFile
        this.uploadCallback = uploadCallback;
        // A fresh empty file is created in the external cache for each dialog; it is null when
        // creation failed.
        cameraFile = createCameraFile();

        // The dialog appears only when the context listens for item clicks; true is returned
        // either way, leaving the callback pending.
        if (context instanceof OnDialogItemClickListener) {
            // The cancel listener answers the chooser with null and clears the field, so a later
            // onActivityResult finds no callback and returns early.
            Dialog.showSelectedImageSourceDialog(context, (OnDialogItemClickListener) context, dialog -> {
                ValueCallback<Uri[]> callback = WebViewManager.this.uploadCallback;
                if (callback != null) {
                    WebViewManager.this.uploadCallback = null;
                    callback.onReceiveValue(null);
                }
            }, cameraFile);
        }
        return true;
    }


    @Override
    public void showWebViewDialogFragment(final String url) {
        guiInterface.showWebViewDialogFragment(url);
    }


    @Override
    public synchronized void switchToSection(WebSection newSection, boolean markOutdated) {
        // Order matters here. The active asset screen is hidden while currentSection still points
        // at the outgoing view, and only then does the section change. Without a view, the change
        // is only reported. A view that is still loading its default URL is left alone. Otherwise
        // the asset screen for the new view is shown, reloadOrNavigate picks a reload or the
        // default URL, and callbacks hear of the change last.
        hideActiveAssetScreen(markOutdated);
        WebSection oldSection = currentSection;
        currentSection = newSection;

        TallaviaWebView webView = getCurrentWebView();
        if (webView == null) {
            notifySectionChanged(oldSection, newSection);
            return;
        }

        // Skips reloading or navigating when the view already has a URL, is still loading, and is
        // on its section default, so that load is not restarted.
        if (webView.getUrl() != null && webView.isPageLoadInProgress().get() && isOnDefaultUrl(webView)) {
            notifySectionChanged(oldSection, newSection);
            return;
        }

        showAssetScreenForView(webView, oldSection);
        reloadOrNavigate(newSection, oldSection, webView, markOutdated);
        notifySectionChanged(oldSection, newSection);
    }


    @Override
    public void switchToSectionAndLoadItsDefaultUrl(WebSection webSection) {
        // markOutdated true makes reloadOrNavigate load the default URL unless the section changed
        // and the view already has a URL.
        switchToSection(webSection, true);
    }


    @Override
    public boolean tryToGoBack() {
        // Returns true when it moved somewhere: back in history if possible, else to the section
        // default when the view is elsewhere. False leaves back handling to the caller. Example: a
        // section showing a product page with no history returns true, and the default page loads
        // in place.
        TallaviaWebView webView = getCurrentWebView();
        if (webView != null) {
            String currentUrl = webView.getUrl();
            if (webView.canGoBack()) {
                // The view's running animation is finished before goBack sets the back animation.
                webView.finishAnimation();
                goBack();
                return true;
            } else if ((getContext() != null) && (currentSection != null) && (currentUrl != null)) {
                WebSectionInteractor webSectionUrlFilter = new WebSectionInteractor(countryInteractor, webSectionUrlMapper);
                if (!webSectionUrlFilter.isUrlDefaultUrlForWebSection(currentUrl, currentSection)) {
                    switchToSectionAndLoadItsDefaultUrl(currentSection);
                    return true;
                }
            }
        }
        return false;
    }


    public final void openDeeplinkOrDefault() {
        // Picks the default section unless the launch intent carries an extra_deeplink URL that
        // maps to a section. With no deeplink, or when it is already fully loaded, the current
        // view reloads; if there is no view yet, the chosen section opens on its default URL.
        // Otherwise the section is switched if needed and the deeplink loads with history reset;
        // local asset URLs are not loaded here.
        boolean deeplinkExists = (launchIntent != null) && launchIntent.hasExtra("extra_deeplink");
        // This local shadows the field; the comparison below reads the field through
        // this.currentSection.
        WebSection currentSection = WebSection.Companion.getDefault();
        String deeplinkUrl = null;
        if (deeplinkExists) {
            Bundle extras = launchIntent.getExtras();
            deeplinkUrl = extras.getString("extra_deeplink", null);
            if (deeplinkUrl != null) {
                WebSection section = new WebSectionInteractor(countryInteractor, webSectionUrlMapper).convertUrlToWebSection(deeplinkUrl);
                if (section != null) {
                    currentSection = section;
                }
            }
        }

        // isCurrentUrlLoaded needs an exact URL match and progress 100, so a deeplink that is
        // still loading goes down the else branch and is loaded again.
        if (deeplinkUrl == null || isCurrentUrlLoaded(deeplinkUrl)) {
            if (getCurrentWebView() != null) {
                getCurrentWebView().reload();
            } else {
                switchToSectionAndLoadItsDefaultUrl(currentSection);
            }
        } else {
            // markOutdated false keeps whatever the target view shows, and the deeplink load below
            // then replaces it.
            if (this.currentSection != currentSection) {
                switchToSection(currentSection, false);
            }
            if (!deeplinkUrl.contains("file:///android_asset/")) {
                openUrlInCurrentSection(deeplinkUrl, true);
            }
        }
    }


    public final Boolean isExternalAppUrl(String url) {
        // These are substring checks, so the plain web domain in the list also matches https
        // links. The result is a boxed Boolean that is never null.
        return url.contains("intent://")||url.contains("linkaja://")||url.contains("fb://")||url.contains("instagram.com");
    }


    /**
     * @param url        Url to load in current app section.
     * @param resetViews Indicates whether the history of the current web view is cleared once the page finishes loading.
     */
    @Override
    public void openUrlInCurrentSection(String url, boolean resetViews) {
        if ((url != null) && !url.isEmpty()) {
            // The URL goes through the login flow's rewrite and then the mapper's remote override.
            // With resetViews, the view is marked before loadUrl, so the mark is in place when
            // onPageFinished arrives and clears the history. Without a current view, nothing is
            // marked or loaded.
            url = getLoginFlow().replaceUrlIfNeeded(url);
            String mappedUrl = webSectionUrlMapper.overrideRemoteUrlIfNeeded(url);
            TallaviaWebView currentWebView = getCurrentWebView();
            if (currentWebView == null) {
                return;
            }

            if (resetViews) {
                markPendingClear(currentWebView);

            }
            currentWebView.loadUrl(mappedUrl);
        } else {
            LegacyApp.logger.logException("WebViewManager", "openUrlInCurrentSection", new IllegalArgumentException("url is null or empty"));
        }
    }


    public final void openAppOrStore(String url, Context context, String packageName) {
        // The URL opens with ACTION_VIEW when the named package is installed and enabled; when it
        // is disabled or missing, the store details page for that package opens instead. The view
        // intent is not bound to the package.
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            if (applicationInfo.enabled) {
                callbacks.openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                String fallbackUrl = "https://play.google.com/store/apps/details?id=" + packageName;
                Util.openBrowserOrShowToast(context, fallbackUrl);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            String fallbackUrl = "https://play.google.com/store/apps/details?id=" + packageName;
            Util.openBrowserOrShowToast(context, fallbackUrl);
        }
    }


    public final boolean isOnDefaultUrl(TallaviaWebView webView) {
        // Compares the view's URL with the default of currentSection, not of the view's own
        // section; it returns false whenever the view, context, section or URL is null.
        if (webView == null) {
            return false;
        }

        String currentUrl = webView.getUrl();
        if ((getContext() != null) && (currentSection != null) && (currentUrl != null)) {
            WebSectionInteractor webSectionUrlFilter = new WebSectionInteractor(countryInteractor, webSectionUrlMapper);
            return webSectionUrlFilter.isUrlDefaultUrlForWebSection(currentUrl, currentSection);
        }
        return false;
    }

    public final File createCameraFile() {
        try {
            // The name uses the hash of a random UUID, which can be negative; for example a hash
            // of -123 gives camera-123.jpg. The result of createNewFile is ignored, so an existing
            // file with that name is reused.
            String imageFileName = "camera" + UUID.randomUUID().toString().hashCode() + ".jpg";
            File storageDir = context.getExternalCacheDir();
            File image = new File(storageDir, imageFileName);
            image.createNewFile();
            return image;
        } catch (Exception exception) {
            LegacyApp.logger.logException(WebViewManager.class.getSimpleName(), "", exception);
            return null;
        }
    }


    public final void openDialer(String url) {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        callbacks.openIntent(intent);
    }


    public final boolean shouldClearHistory(TallaviaWebView tallaviaWebView) {
        // containsKey guards the unboxing of get, so views that were never marked report false.
        return pendingClearHistory.containsKey(tallaviaWebView) && pendingClearHistory.get(tallaviaWebView);
    }


    public final void markPendingClear(TallaviaWebView currentWebView) {
        // Entries stay in the map for good; unmarkPendingClear only flips them back to false.
        pendingClearHistory.put(currentWebView, true);
    }


    public final void reloadOrNavigate(WebSection newSection, WebSection oldSection, TallaviaWebView webView, boolean markOutdated) {
        // Because && binds tighter than ||, the first branch runs when markOutdated is false, or
        // when the section changed and the view has a URL. In that branch only the basket view
        // reloads, unless it shows the notifications asset. Otherwise the temporary view is
        // removed and the default loads with history reset: an asset suffix as is, else base URL +
        // two-letter language + "/" + suffix. Example: the same section with markOutdated true
        // always loads the default.
        if ((newSection != oldSection) && (webView.getUrl() != null) && !webView.getUrl().isEmpty() || !markOutdated) {
            if (newSection == WebSection.S_BASKET && webView != null && webView.getUrl() != null && !webView.getUrl().contains("internalnotifications.html")) {
                webView.reload();
            }
        } else {
            guiInterface.removeTemporaryView(newSection);
            String languageCode = sessionManager.getLocaleOrDefault().substring(0, 2);
            String market = sessionManager.getMarket();
            // Without a market no URL can be built, so the failure is logged and nothing loads.
            if (market == null) {
                LegacyApp.logger.logException("WebViewManager", new IllegalStateException("Could not get market from SessionManager"));
            } else {
                // local asset sections load their suffix directly
                if (webSectionUrlMapper.getUrlSuffix(newSection).contains("file:///android_asset/")) {
                    openUrlInCurrentSection(webSectionUrlMapper.getUrlSuffix(newSection), true);
                } else {
                    openUrlInCurrentSection(urlInteractor.getEshopUrl(market).blockingGet() + languageCode + "/" + webSectionUrlMapper.getUrlSuffix(newSection), true);
                }
            }

        }
    }


    public final void showAssetScreenForView(TallaviaWebView webView, WebSection section) {
        // Called with the old section. When the newly current view shows a local asset page and
        // the section really changed, the native fragment for that page is shown without
        // animation; the first matching file name wins.
        if ((webView != null) && (webView.getUrl() != null)) {
            if (getCurrentWebView().getUrl().contains("file:///android_asset/") && (section != currentSection)) {
                String assetsScreenUrl = webView.getUrl();
                if (assetsScreenUrl.contains("internalnotifications.html")) {
                    showNotificationScreen(false, false);
                } else if (assetsScreenUrl.contains("internalscanner.html")) {
                    showScannerScreen(false, false);
                } else if (assetsScreenUrl.contains("internalmultipleproducts.html")) {
                    showMultipleProductsScreen(false, false);
                } else if (assetsScreenUrl.contains("internalappsuite.html")) {
                    showAppSuiteScreen(false, false);
                } else if (assetsScreenUrl.contains("internaldashboard.html")) {
                    showDashboardScreen(false, false);
                } else if (assetsScreenUrl.contains("internalmypage.html")) {
                    showMyPageScreen(false, false);
                } else if (assetsScreenUrl.contains("internalregistration.html")) {
                    showRegisterScreen(false, false);
                }
            }
        }
    }


    public final void hideActiveAssetScreen(boolean markOutdated) {
        // Runs before currentSection changes, so it inspects the outgoing view. Its native
        // fragment is hidden without animation only when markOutdated is set; the first three
        // screens hide with left true, the rest with false.
        if ((getCurrentWebView() != null) && (getCurrentWebView().getUrl() != null)) {
            if (getCurrentWebView().getUrl().contains("file:///android_asset/") && markOutdated) {
                String assetsScreenUrl = getCurrentWebView().getUrl();
                if (assetsScreenUrl.contains("internalnotifications.html")) {
                    hideNotificationScreen(false, true);
                } else if (assetsScreenUrl.contains("internalscanner.html")) {
                    hideScannerScreen(false, true);
                } else if (assetsScreenUrl.contains("internalmultipleproducts.html")) {
                    hideMultipleProductsScreen(false, true);
                } else if (assetsScreenUrl.contains("internalappsuite.html")) {
                    hideAppSuiteScreen(false, false);
                } else if (assetsScreenUrl.contains("internaldashboard.html")) {
                    hideDashboardScreen(false, false);
                } else if (assetsScreenUrl.contains("internalmypage.html")) {
                    hideMyPageScreen(false, false);
                } else if (assetsScreenUrl.contains("internalregistration.html")) {
                    hideRegisterScreen(false, false);
                }
            }
        }
    }


    /**
     * Notifies the callbacks that the current section has been changed.
     */
    public final void notifySectionChanged(WebSection oldSection, WebSection newSection) {
        // Reached on every path of switchToSection, including its early returns, so listeners
        // always hear of a section change.
        if (callbacks != null) {
            callbacks.onSectionChanged(oldSection, newSection);
        }
    }


    public final void reloadAssetSection(WebSection webSection) {
        // Remote sections and unregistered views are left unchanged; for an asset section, the
        // history is cleared and the asset page is loaded again.
        TallaviaWebView webView = webViews.get(webSection);
        String urlSuffix = webSectionUrlMapper.getUrlSuffix(webSection);
        if (webView != null) {
            if (urlSuffix.contains("file:///android_asset/")) {
                webView.clearHistory();
                webView.loadUrl(urlSuffix);
            }
        }
    }


    public final boolean isProductsFromBasket(WebSection webSection, String url) {
        // True only for the basket section with a URL that maps to products. Example: basket with
        // a products URL gives true; products with a products URL gives false.
        if ((url == null) || (webSection == null)) {
            return false;
        }

        WebSectionInteractor webSectionUrlFilter = new WebSectionInteractor(countryInteractor, webSectionUrlMapper);
        WebSection convertedWebSection = webSectionUrlFilter.convertUrlToWebSection(url);
        if ((convertedWebSection != null) && (webSection != convertedWebSection) && (convertedWebSection == WebSection.S_PRODUCTS) && (webSection == WebSection.S_BASKET)) {
            return true;
        }
        return false;
    }


    public final boolean isCurrentUrlLoaded(String url) {
        // Needs exact string equality and progress 100, so a URL that differs only by a trailing
        // slash or query counts as not loaded.
        return (getCurrentWebView() != null) && (getCurrentWebView().getUrl() != null) && (getCurrentWebView().getUrl().equals(url)) && (getCurrentWebView().getProgress() == 100);
    }


    public final Intent buildShareIntent(String[] filterPackages, String title, String url, MetadataFromUrl metadataFromUrl) {
        // Builds the plain send intent and wraps it in a chooser that lists every share target
        // except the filtered packages.
        Intent sendIntent = createShareIntent(title, url);
        return createChooserIntent(sendIntent, filterPackages);
    }


    public final Intent createShareIntent(String title, String url) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        // title must be non-null here, and share checks that before calling.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title.isEmpty() ? "ExampleShop" : title);
        return sendIntent;
    }


    public final Intent createChooserIntent(Intent sendIntent, String[] filterPackages) {
        List<Intent> targetedShareIntents = new ArrayList<>();
        List<HashMap<String, String>> intentMetaInfo = new ArrayList<>();
        Intent chooserIntent;
        // A bare intent with only action and type is queried, so every activity that accepts a
        // text/plain send is found.
        Intent dummyIntent = new Intent(sendIntent.getAction());
        dummyIntent.setType(sendIntent.getType());
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(dummyIntent, 0);
        if (!resolveInfoList.isEmpty()) {
            for (ResolveInfo resInfo : resolveInfoList) {
                // Entries without activity info, or from a filtered package, are skipped.
                if (resInfo.activityInfo == null || Arrays.asList(filterPackages).contains(resInfo.activityInfo.packageName)) {
                    continue;
                }
                HashMap<String, String> info = new HashMap<>();
                info.put("packageName", resInfo.activityInfo.packageName);
                info.put("className", resInfo.activityInfo.name);
                info.put("simpleName", String.valueOf(resInfo.activityInfo.loadLabel(context.getPackageManager())));
                intentMetaInfo.add(info);
            }
            if (!intentMetaInfo.isEmpty()) {
                // sorting for nice readability
                Collections.sort(intentMetaInfo, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> firstData, HashMap<String, String> secondData) {
                        // Sorts by the visible label; String.valueOf turns a null label into the
                        // text null, so compareTo never sees null.
                        String name1 = firstData.get("simpleName");
                        String name2 = secondData.get("simpleName");
                        return name1.compareTo(name2);
                    }
                });

                // create the custom intents list for the chooser
                for (HashMap<String, String> metaInfo : intentMetaInfo) {
                    // Each target gets a clone of the send intent, pinned to its package and
                    // activity, so the text and subject extras carry over.
                    Intent targetedShareIntent = (Intent) sendIntent.clone();
                    targetedShareIntent.setPackage(metaInfo.get("packageName"));
                    targetedShareIntent.setClassName(metaInfo.get("packageName"), metaInfo.get("className"));
                    targetedShareIntents.add(targetedShareIntent);
                }

                // The last sorted target becomes the chooser's main intent, and the rest go in
                // EXTRA_INITIAL_INTENTS. Example: targets A, B, C make C the main intent, with A
                // and B as initial intents.
                Intent chooserShareIntent = targetedShareIntents.remove(targetedShareIntents.size() - 1);
                chooserIntent = Intent.createChooser(chooserShareIntent, context.getString(R.string.lbl_share));
                Parcelable[] extraIntents = targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            } else {
                // ordinary share intent
                chooserIntent = Intent.createChooser(sendIntent, context.getString(R.string.lbl_share));
            }
        } else {
            // ordinary share intent
            chooserIntent = Intent.createChooser(sendIntent, context.getString(R.string.lbl_share));
        }

        return chooserIntent;
    }


    public final LoginFlow getLoginFlow() {
        // Built once. An OAuth session gets EcommerceLoginFlow; otherwise OrisalesLoginFlow, which
        // also takes the GUI and the cookie interactor. A later change of session type does not
        // replace the flow.
        if (loginFlow == null) {
            if (sessionManager.isOAuth()) {
                loginFlow = new EcommerceLoginFlow(this, backendLibrary, subscriptionWrapper, sessionManager, urlInteractor);
            } else {
                loginFlow = new OrisalesLoginFlow(this, guiInterface, backendLibrary, subscriptionWrapper, sessionManager, cookieInteractor, urlInteractor);
            }
        }
        return loginFlow;
    }


    public final void unmarkPendingClear(TallaviaWebView tallaviaWebView) {
        // Sets the mark to false instead of removing the entry, so shouldClearHistory reports
        // false until markPendingClear runs again.
        pendingClearHistory.put(tallaviaWebView, false);
    }
}
