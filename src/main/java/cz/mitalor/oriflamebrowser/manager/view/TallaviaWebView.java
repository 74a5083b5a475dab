/*
 * Hosts one web section in a WebView and reports each stage of a page load to the
 * WebViewManagerBridge parent. The inner WebClient does most of the work as pages load. It starts
 * and stops AnimationsManager transitions, shows or hides native screens for bundled asset pages,
 * and publishes a basket event when a request hits a basket or wishlist path. After a page becomes
 * visible it checks for the login cookie, asks the parent to log in again when the cookie is
 * missing, and reads og metadata into a cache. init must run before any page loads, and
 * setWebViewCover must run before page events, because several handlers use animationsManager
 * without a null check.
 */
package cz.mitalor.oriflamebrowser.manager.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import cz.mitalor.oriflamebrowser.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.domain.WebSectionInteractor;
import cz.mitalor.oriflamebrowser.manager.WebSection;
import cz.mitalor.oriflamebrowser.manager.WebViewManagerBridge;
import cz.mitalor.oriflamebrowser.manager.capability.DownloadPerformer;
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManager;
import cz.mitalor.oriflamebrowser.model.MetadataFromUrl;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.ImageDownloadHelper;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.util.events.RxEventBasketChanged;
import cz.mitalor.oriflamebrowser.util.rx.RxBus;
import cz.mitalor.oriflamebrowser.util.ui.AnimationsManager;
import cz.mitalor.oriflamebrowser.util.ui.Dialog;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class TallaviaWebView extends CustomAgentWebView {

    /**
     * checkCookie looks for this name anywhere in the document.cookie string, so any cookie whose
     * text contains it counts as logged in.
     */
    public static final String LOGGED_IN_COOKIE = "BeautyAppLoggedIn";

    private static final String TAG = "TallaviaWebView";

    /**
     * These are matched with case-sensitive contains checks against the raw URL in onPageStarted.
     */
    private static String SYSTEM_REDIRECT_URL = "system/admin/PageType/ResolveIbsOwnerAndMakeV3Redirect";
    private static String TERMS_URL = "OnlineRegistrationTerms.aspx";
    private static String REMOVE_ITEM_URL = "ajax/Basket/RemoveBasketItem";

    /**
     * Matched in shouldInterceptRequest against a lowercased URL, so these must stay lowercase;
     * the trailing '?' means only requests that carry a query string match.
     */
    private static final String ADD_TO_WISHLIST_PATH = "/addtoecataloguewishlist?";
    private static final String ADD_TO_BASKET_PATH = "/addtobasket?";
    private static final String ADD_TO_SHOPPING_BAG_CHINA_PATH = "/addtoshoppingbagitemandcheckloyalty?";
    private static final String UPDATE_SHOPPING_BAG_ORISALES = "/updatebasketitem?";
    private static final String UPDATE_SHOPPING_BAG_CUMMULUS = "/updateshoppingbagitem?";
    private static final String REMOVE_SHOPPING_BAG_ORISALES = "/removebasketitem?";
    private static final String REMOVE_SHOPPING_BAG_CUMMULUS = "/removeshoppingbagitem?";
    /**
     * Set only after onPageStarted passes its early exits, and cleared in onPageCommitVisible; the
     * getter returns this object itself, so callers read the live value.
     */
    private AtomicBoolean isPageLoadInProgress = new AtomicBoolean(false);
    private AnimationsManager animationsManager;
    private WebSection section;
    /**
     * Set when checkCookie requests a relogin; the next cookie-detected commit consumes it instead
     * of checking the cookie again, so a reloaded page does not trigger another relogin right
     * away.
     */
    private AtomicBoolean isRelogged = new AtomicBoolean(false);
    /**
     * Null while a page is loading and until both og values of the current fetch have arrived.
     */
    private MetadataFromUrl metadataFromUrl;

    public static final CharSequence TALLAVIA_DOMAIN = ".tallavia.com";

    /**
     * A URL is treated as a login page if it contains either parameter or ends with the domain
     * followed by "/".
     */
    private static final String LOGIN_URL_REDIRECT_PARAMETER = "redirect_uri=";
    private static final String LOGIN_URL_RETURN_PARAMETER = "returnUrl=";
    private static final String LOGIN_URL_DEFAULT_WEBPAGE = TALLAVIA_DOMAIN + "/";

    /**
     * Sent only by onReceivedHttpAuthRequest, for hosts ending in TALLAVIA_DOMAIN.
     */
    private static final String DEFAULT_CREDENTIALS_USERNAME = "online";
    private static final String DEFAULT_CREDENTIALS_PASSWORD = "PLACEHOLDER_PASSWORD";

    private WebViewManagerBridge parent;
    private WebSectionInteractor webSectionInteractor;

    private DownloadPerformer downloadPerformer = null;

    /**
     * URLs containing this path are stopped and opened outside the app in onPageStarted.
     */
    private static final String EXTERNAL_BROWSER_TERMS = "/terms-and-conditions/";

    public TallaviaWebView(Context context) {
        super(context);
    }

    public TallaviaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Until this runs, webSectionInteractor is null, so the back key never clears history and
     * isOnDefaultPage returns false.
     */
    public void init(WebViewManagerBridge parent, WebSection section, CountryInteractor countryInteractor) {
        this.parent = parent;
        this.section = section;
        this.webSectionInteractor = new WebSectionInteractor(countryInteractor);

        WebView.setWebContentsDebuggingEnabled(!"store_china".contains("store"));
        // With multiple windows enabled, window.open and target=_blank requests go to
        // ChromeClient.onCreateWindow, which hands them to the parent.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setSupportMultipleWindows(true);

        getSettings().setAppCacheEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setSaveFormData(true);

        // setOffscreenPreRaster exists only from API 23 on.
        if(Build.VERSION.SDK_INT >= 23) {
            getSettings().setOffscreenPreRaster(true);
        }

        setWebViewClient(new WebClient());

        setWebChromeClient(new ChromeClient());

        setupLongClickListener();
    }

    /**
     * Creates the manager that many methods here use without a null check, so this must be called
     * before pages load or the animation getters are used.
     */
    public void setWebViewCover(View webViewCover) {
        animationsManager = new AnimationsManager(getContext(), this, webViewCover);
    }

    private void setupLongClickListener() {
        TallaviaWebView webView = this;
        // Returning false leaves the long press unconsumed, so the WebView's default long-press
        // handling still runs after the save attempt.
        setOnLongClickListener(v -> {
            ImageDownloadHelper.tryToSaveImage(webView.getUrl(), webView.getContext(), webView);
            return false;
        });
    }

    public AtomicBoolean isPageLoadInProgress() {
        return isPageLoadInProgress;
    }
    public void finishAnimation() {
        animationsManager.finishAnimation();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_UP is handled, so each press is acted on once; the else branch returns true,
        // which keeps the WebView from going back in its own history and leaves navigation to the
        // parent.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            // On the section's default page the history is cleared and the key goes to the default handling.
            String url = this.getUrl();
            if(url != null && section != null && webSectionInteractor != null && webSectionInteractor.isUrlDefaultUrlForWebSection(url, section)) {
                this.clearHistory();
            } else {
                if (animationsManager != null) {
                    // Marks the coming transition as backward; onPageStarted reads this flag when
                    // it shows or hides native screens and when it decides on the loading
                    // animation.
                    this.animationsManager.setGoBack(true);
                }
                if(parent != null) {
                    parent.onBackPressed();
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private synchronized void unsetMetadata() {
        metadataFromUrl = null;
    }

    /**
     * Clears the cache, then starts two asynchronous script evaluations, one per og tag, that fill
     * one local object. Each callback tries to publish it, and only the callback that completes
     * the object stores it. For a page without og:title, the script result is the text "null",
     * which becomes "".
     */
    private synchronized void obtainMetadata(String url) {
        metadataFromUrl = null; //synchronized method

        MetadataFromUrl metadataFromUrl = new MetadataFromUrl(url);
        this.evaluateJavascript(MetadataFromUrl.getJScript("og:title"), (retRawString) -> {
            String ret = retRawString;

            String valueToSet;
            if(ret == null || ret.isEmpty() || ret.equals("null")) {
                valueToSet = "";
            } else {
                // The result comes JSON-encoded, as a quoted and escaped string.
                valueToSet = new Gson().fromJson(ret, String.class);
            }

            metadataFromUrl.setPageTitle(valueToSet);

            updateMetadataIfComplete(metadataFromUrl);
        });
        this.evaluateJavascript(MetadataFromUrl.getJScript("og:image"), (retRawString) -> {
            String ret = retRawString;

            String valueToSet;
            if(ret == null || ret.isEmpty() || ret.equals("null")) {
                valueToSet = "";
            } else {
                // The result comes JSON-encoded, as a quoted and escaped string.
                valueToSet = new Gson().fromJson(ret, String.class);
            }

            metadataFromUrl.setImageUrl(valueToSet);

            updateMetadataIfComplete(metadataFromUrl);
        });
    }

    /**
     * Synchronized with unsetMetadata and obtainMetadata, so a complete result and a reset cannot
     * interleave.
     */
    private synchronized void updateMetadataIfComplete(MetadataFromUrl toCheck) {
        if(toCheck.isComplete()) {
            metadataFromUrl = toCheck;
        }
    }

    public WebSection getSection() {
        return section;
    }

    public MetadataFromUrl getCachedMetadataFromUrl() {
        return metadataFromUrl;
    }

    public boolean getAnimationGoBack(){
        return animationsManager.getGoBack();
    }

    public void setAnimationGoBack(boolean goBack) {
        animationsManager.setGoBack(goBack);
    }

    public DownloadPerformer getDownloadPerformer() {
        return downloadPerformer;
    }

    public synchronized void setDownloadPerformer(DownloadPerformer downloadPerformer) {
        this.downloadPerformer = downloadPerformer;
        // Only the URL, content disposition and MIME type are forwarded; the user agent and
        // content length are dropped.
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength)
                -> downloadPerformer.requestDownload(url, contentDisposition, mimeType));
    }

    public TopActionBarManager getTopActionBarManager() {
        return animationsManager.getTopActionBarManager();
    }

    public void setTopActionBar(TopActionBarManager topActionBar) {
        animationsManager.setTopActionBar(topActionBar);
    }

    private boolean isUrlLoginUrl(String url) {
        return url != null && (url.contains(LOGIN_URL_REDIRECT_PARAMETER) || url.contains(LOGIN_URL_RETURN_PARAMETER) || url.endsWith(LOGIN_URL_DEFAULT_WEBPAGE));
    }



    /**
     * Plain case-sensitive substring checks, so "report.PDF" does not count as a download.
     */
    private boolean isDownloadingUrl(String url) {
        return url.contains(".pdf") || url.contains(".ashx") || url.contains("DownloadDocument");
    }


    private class WebClient extends WebViewClient {

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Lowercased so the basket paths match whatever case the page uses. The request is
            // only observed: super returns the normal response. The event fires as the request
            // goes out, before the server has answered.
            String url = request.getUrl().toString().toLowerCase();
            if(url.contains(ADD_TO_BASKET_PATH)
                    || url.contains(ADD_TO_WISHLIST_PATH)
                    || url.contains(ADD_TO_SHOPPING_BAG_CHINA_PATH)
                    || url.contains(UPDATE_SHOPPING_BAG_ORISALES)
                    || url.contains(UPDATE_SHOPPING_BAG_CUMMULUS)
                    || url.contains(REMOVE_SHOPPING_BAG_ORISALES)
                    || url.contains(REMOVE_SHOPPING_BAG_CUMMULUS)) {
                RxBus.INSTANCE.publish(new RxEventBasketChanged());
            }



            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if(url == null) {
                return;
            }

            // Gives the parent the same chance to take over the URL as a regular navigation; if it
            // does, nothing else here runs.
            if(shouldOverrideUrlLoading(view, url)) {
                return;
            }

            if(url.contains(EXTERNAL_BROWSER_TERMS)) {
                view.stopLoading();
                Util.openBrowserOrShowToast((Activity) getContext(), url);
                return;
            }

            // Set only past the early exits, so overridden and external-terms URLs leave the flag
            // unchanged.
            isPageLoadInProgress.set(true);

            // The terms page is shown in a dialog instead, and parent.onPageStarted is not called
            // for it.
            if(url.contains(TERMS_URL)) {
                view.stopLoading();
                parent.showWebViewDialogFragment(url);
            } else {
                // Only the visible section, loading something other than the system redirect, gets
                // screen switching, animation and a metadata reset; other loads only notify the
                // parent.
                if (parent.isCurrentSection(section)
                        && !url.contains(SYSTEM_REDIRECT_URL)) {

                    // Downloads return before the parent is notified and before metadata is
                    // cleared.
                    if (isDownloadingUrl(url)) {
                        super.onPageStarted(view, url, favicon);
                        return;
                    }
                    if (!url.contains("file:///android_asset/")) {

                        // At most one native screen is hidden, the first visible one in this
                        // order.
                        if (parent.isNotificationScreenVisible()) {
                            parent.hideNotificationScreen(true, animationsManager.getGoBack());
                        } else if (parent.isScannerScreenVisible()) {
                            parent.hideScannerScreen(true, animationsManager.getGoBack());
                        } else if (parent.isAppSuiteScreenVisible()) {
                            parent.hideAppSuiteScreen(true, animationsManager.getGoBack());
                        } else if (parent.isAugmentedRealityScreenVisible()) {
                            parent.hideAugmentedRealityScreen(true, animationsManager.getGoBack());
                        }
                        // The loading animation starts only when every condition holds. For
                        // example, loading the section's default URL starts it only when the
                        // go-back flag is set.
                        if (!parent.isSpinnerShowing()
                                && !url.contains(REMOVE_ITEM_URL)
                                && !url.contains(SYSTEM_REDIRECT_URL)
                                && ((!isOnDefaultPage(url) || animationsManager.getGoBack()))
                                && section != WebSection.S_BASKET
                                && !isUrlLoginUrl(url)) {
                            animationsManager.notifyPageStarted();
                        }
                    } else {
                        // Bundled asset pages act as markers: each file name opens its matching
                        // native screen.
                        if (url.contains("internalnotifications.html")) {
                            parent.showNotificationScreen(true, animationsManager.getGoBack());
                        } else if (url.contains("internalscanner.html")) {
                            parent.showScannerScreen(true, animationsManager.getGoBack());
                        } else if (url.contains("internalmultipleproducts.html")) {
                            parent.showMultipleProductsScreen(true, animationsManager.getGoBack());
                        } else if (url.contains("internalappsuite.html")) {
                            parent.showAppSuiteScreen(true, animationsManager.getGoBack());
                        } else if (url.contains("internalaugmentedreality.html")) {
                            parent.showAugmentedRealityScreen(true, animationsManager.getGoBack());
                        }
                    }
                    super.onPageStarted(view, url, favicon);
                    // getCachedMetadataFromUrl returns null from here until obtainMetadata
                    // completes for the new page.
                    unsetMetadata();
                    parent.onPageStarted(section, view, url);
                } else {
                    super.onPageStarted(view, url, favicon);
                    parent.onPageStarted(section, view, url);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            boolean isHundredProgress = view.getProgress() == 100;
            parent.onPageFinished(section, view, url, isHundredProgress);

            // Login pages leave the animation running; notifyPageStopped is told whether the page
            // is the section's default page.
            if (!isUrlLoginUrl(url)) {
                animationsManager.notifyPageStopped(isOnDefaultPage(url));
            }
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Cookie checks run only for URLs that pass shouldUseCookieDetection; the isRelogged
            // branch resumes the animation without checking again.
            if (shouldUseCookieDetection(url)) {
                if (!isRelogged.get()) {
                    checkCookie(view, url);
                } else {
                    isRelogged.set(false);
                    if (!isUrlLoginUrl(url)) {
                        animationsManager.setIsSuspended(false);
                        animationsManager.notifyPageCommitVisible();
                    }
                }
            }
            // Metadata is fetched for every committed page. The parent gets onPageFinished with
            // full progress both here and from onPageFinished, and the load flag is cleared here
            // rather than there.
            obtainMetadata(url);
            parent.onPageFinished(section, view, url, true);
            isPageLoadInProgress.set(false);
        }

        private void checkCookie(WebView view, String url) {
            // Animations stay suspended until the script result arrives; if a relogin is requested
            // they stay suspended until the next commit takes the isRelogged branch.
            animationsManager.setIsSuspended(true);
            view.evaluateJavascript("document.cookie", cookies -> {
                if (!cookies.contains(LOGGED_IN_COOKIE)) {
                    isRelogged.set(true);
                    parent.reloginWebView(view, url);
                } else {
                    animationsManager.setIsSuspended(false);
                    animationsManager.notifyPageCommitVisible();
                }
            });
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return parent.shouldOverrideUrl(section, view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return parent.shouldOverrideUrl(section, view, url);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // The host is lowercased with Locale.ROOT. Because TALLAVIA_DOMAIN starts with a dot,
            // a subdomain such as "www" matches but the bare domain does not.
            if (host.toLowerCase(Locale.ROOT).endsWith(TALLAVIA_DOMAIN.toString())) {
                handler.proceed(DEFAULT_CREDENTIALS_USERNAME, DEFAULT_CREDENTIALS_PASSWORD);
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // The user decides in a dialog; proceed and cancel are passed as the two button
            // actions.
            Dialog.showSSLErrorDialog(getContext(), handler::proceed, handler::cancel);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // A 401 from any resource re-checks the cookie for the page currently shown, not for
            // the failing request.
            if (errorResponse.getStatusCode() == 401) {
                checkCookie(view, view.getUrl());
            }
            String url = request.getUrl().toString();
            // Errors from logout URLs and bundled asset pages are kept from the default handling.
            if (!isLogoutUrl(url) && !isFragmentUrl(url)) {
                super.onReceivedHttpError(view, request, errorResponse);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            String url = request.getUrl().toString();
            if (!isLogoutUrl(url) && !isFragmentUrl(url)) {
                super.onReceivedError(view, request, error);
            }
        }

        /**
         * Older signature, called by platforms before API 23; it applies the same filtering.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (!isLogoutUrl(failingUrl) && !isFragmentUrl(failingUrl)) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        private boolean isLogoutUrl(String url) {
            return url.contains("/Logout") || url.contains("/logout");
        }

        private boolean isFragmentUrl(String url) {
            return url.contains("file:///android_asset/");
        }

        /**
         * Same check as in dispatchKeyEvent, and false if init has not run.
         */
        private boolean isOnDefaultPage(String url) {
            return url != null && section != null && webSectionInteractor != null && webSectionInteractor.isUrlDefaultUrlForWebSection(url, section);
        }
    }

    private class ChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The parent's dialog is responsible for eventually calling filePathCallback.
            return parent.showSelectedImageSourceDialog(filePathCallback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The parent's return value decides whether a new window is created for resultMsg.
            return parent.onCreteWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * Excludes identity and login flows and bundled assets, using case-insensitive contains checks
     * anywhere in the URL. For example, a path containing "identity" is excluded too. The URL must
     * also be http or https with a host holding the label named in the pattern, followed by a dot.
     */
    private boolean shouldUseCookieDetection(String url) {
        String lowerUrl = url.toLowerCase();
        return !lowerUrl.contains(Constants.OAUTH_SSOLOGIN_PATH.toLowerCase())
                && !lowerUrl.contains("identity")
                && !lowerUrl.contains("SsoLogin/Callback".toLowerCase())
                && !lowerUrl.contains("LoginOnIdentityServer".toLowerCase())
                && !lowerUrl.contains("file:///android_asset/".toLowerCase())
                && lowerUrl.matches("^https?:\\/\\/[^\\/]*oriflame\\..*");
    }

}
