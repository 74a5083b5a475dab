/*
 * Hosts one web section of the shop in a WebView. A page client and a chrome client report the
 * page lifecycle to a bridge, drive transition animations through an AnimationsManager, and swap
 * native screens in and out when bundled asset pages load. init must run first, since it stores
 * the bridge, the section and the interactor and installs both clients. setWebViewCover must also
 * run before any animation call, because it creates the AnimationsManager that most callbacks
 * dereference. Three atomic flags shared by the callbacks track an ongoing load, a pending relogin
 * and the one-time cookies event. Login state is judged by reading document.cookie for a marker
 * cookie, and page metadata is collected by two asynchronous script calls into one object.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.PermissionRequest;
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

import cz.mitalor.app.domain.model.AppFlavor;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.WebSectionInteractor;
import cz.mitalor.oriflamebrowser.legacy.manager.WebSection;
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManagerBridge;
import cz.mitalor.oriflamebrowser.legacy.manager.capability.DownloadPerformer;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManager;
import cz.mitalor.oriflamebrowser.legacy.mapper.WebSectionUrlMapper;
import cz.mitalor.oriflamebrowser.legacy.model.MetadataFromUrl;
import cz.mitalor.oriflamebrowser.legacy.util.ImageDownloadHelper;
import cz.mitalor.oriflamebrowser.legacy.util.Util;
import cz.mitalor.oriflamebrowser.util.events.RxEventBasketChanged;
import cz.mitalor.oriflamebrowser.legacy.util.events.RxEventCookiesLoaded;
import cz.mitalor.oriflamebrowser.util.rx.RxBus;
import cz.mitalor.oriflamebrowser.legacy.util.ui.AnimationsManager;
import cz.mitalor.oriflamebrowser.legacy.util.ui.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;

public class TallaviaWebView extends CustomAgentWebView {
    /**
     * Name looked for as a substring of document.cookie; if it is absent, the client asks the
     * bridge to log the view in again.
     */
    public static final String LOGGED_IN_COOKIE = "BeautyAppLoggedIn";
    public static final CharSequence TALLAVIA_DOMAIN = ".shop.example";
    public static final CharSequence TALLAVIA_RUSSIAN_DOMAIN = ".shop-ru.example";

    /**
     * Set true in onPageStarted and false in onPageCommitVisible and onPageFinished;
     * isPageLoadInProgress hands out this object itself, so callers see the live value.
     */
    private AtomicBoolean pageLoadInProgress = new AtomicBoolean(false);
    /**
     * Set when the cookie check finds no login marker, and cleared by the next onPageFinished for
     * a content URL, which then skips its own cookie check.
     */
    private AtomicBoolean reloginRequired = new AtomicBoolean(false);
    /**
     * One-shot flag so only the first visible page of this view publishes the cookies-loaded
     * event.
     */
    private AtomicBoolean cookiesLoaded = new AtomicBoolean(false);

    /**
     * Path fragments matched case-sensitively with contains in onPageStarted.
     */
    public static String removeBasketItemPath = "ajax/Basket/RemoveBasketItem";
    public static String registrationTermsPage = "OnlineRegistrationTerms.aspx";
    public static String ibsRedirectPath = "system/admin/PageType/ResolveIbsOwnerAndMakeV3Redirect";

    private WebViewManagerBridge bridge;
    private WebSection section;

    private WebSectionInteractor sectionInteractor;
    private AnimationsManager animationsManager;
    private DownloadPerformer downloadPerformer = null;

    /**
     * Holds metadata only once it is complete; reset to null at each page start of the current
     * section and at each fetch.
     */
    private MetadataFromUrl cachedMetadata;

    public TallaviaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TallaviaWebView(Context context) {
        super(context);
    }

    /**
     * Must be called before the view loads anything, because the clients installed here
     * dereference bridge and the interactor without checks.
     */
    public void init(WebViewManagerBridge bridge, WebSection section, CountryInteractor countryInteractor, WebSectionUrlMapper webSectionUrlMapper) {
        this.bridge = bridge;
        this.section = section;
        this.sectionInteractor = new WebSectionInteractor(countryInteractor, webSectionUrlMapper);

        AppFlavor flavor = LegacyApp.INSTANCE.getAppBuildConfig().getFlavor();
        // Remote debugging of web contents is on for every flavor except STORE.
        WebView.setWebContentsDebuggingEnabled(flavor != AppFlavor.STORE);

        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Multiple-window support is what makes WebView route window.open and target=_blank links
        // to ChromeClient.onCreateWindow.
        getSettings().setSupportMultipleWindows(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setDomStorageEnabled(true);

        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setSaveFormData(true);

        // Offscreen pre-rasterization exists only from API 23, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSettings().setOffscreenPreRaster(true);
        }

        setWebViewClient(new PageClient());
        setWebChromeClient(new ChromeClient());

        setupLongClickSave();
    }

    /**
     * This and the other animation accessors dereference animationsManager, which only
     * setWebViewCover creates.
     */
    public void setAnimationGoBack(boolean goBack) {
        animationsManager.setGoBack(goBack);
    }

    public void setTopActionBar(TopActionBarManager topActionBar) {
        animationsManager.setTopActionBar(topActionBar);
    }

    /**
     * Each call builds a fresh manager, so the go-back flag and top action bar set earlier are
     * lost and must be set again.
     */
    public void setWebViewCover(View cover) {
        animationsManager = new AnimationsManager(getContext(), this, cover);
    }

    public void finishAnimation() {
        animationsManager.finishAnimation();
    }

    public boolean getAnimationGoBack() {
        return animationsManager.getGoBack();
    }

    public AtomicBoolean isPageLoadInProgress() {
        return pageLoadInProgress;
    }

    public TopActionBarManager getTopActionBarManager() {
        return animationsManager.getTopActionBarManager();
    }

    public WebSection getSection() {
        return section;
    }

    private void setupLongClickSave() {
        // Returning false leaves the long click unconsumed, so default handling still runs after
        // the save attempt on the current page URL.
        setOnLongClickListener(v -> {
            ImageDownloadHelper.tryToSaveImage(getUrl(), getContext(), TallaviaWebView.this);
            return false;
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the key-up of Back is acted on; key-down and repeats pass through unchanged.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return super.dispatchKeyEvent(event);
            }

            // If the current URL is default URL for any website we clear back stack and let it
            // turn tab off, otherwise we let the WebView go back in history
            String currentUrl = getUrl();
            // When the page is not the section's default URL, or any needed state is missing, the
            // press is consumed and handed to the bridge with the back-direction animation flag
            // set.
            if (currentUrl == null
                    || section == null || sectionInteractor == null
                    || !sectionInteractor.isUrlDefaultUrlForWebSection(currentUrl, section)) {
                if (animationsManager != null) {
                    animationsManager.setGoBack(true);
                }

                if (bridge != null) {
                    bridge.onBackPressed();
                }
                return true;
            } else {
                // On the section's default URL the history is emptied and the event is not
                // consumed here, so it continues to super.
                clearHistory();
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void goBack() {
        super.goBack();
        // A page whose URL ends with the e-learning path is reloaded after going back rather than
        // shown from history.
        if (getUrl().endsWith("/mypages/training/e-learning")) reload();
    }

    public void setDownloadPerformer(DownloadPerformer downloadPerformer) {
        // Uses the same monitor as the synchronized metadata methods.
        synchronized (this) {
            this.downloadPerformer = downloadPerformer;
            // Only URL, content disposition and MIME type are forwarded; user agent and content
            // length are dropped.
            setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                downloadPerformer.requestDownload(url, contentDisposition, mimetype);
            });
        }
    }

    public DownloadPerformer getDownloadPerformer() {
        return downloadPerformer;
    }

    private boolean isTallaviaContentUrl(String url) {
        url = url.toLowerCase();
        return !url.contains("system/admin/SsoLogin/LoginOnIdentityServer?returnUrl=".toLowerCase())
                && !url.contains("identity")
                && !url.contains("SsoLogin/Callback".toLowerCase())
                && !url.contains("LoginOnIdentityServer".toLowerCase())
                && !url.contains("file:///android_asset/".toLowerCase())
                && url.matches("^https?:\\/\\/[^\\/]*shop\\..*");
    }

    private boolean isRedirectUrl(String url) {
        return url != null
                && (url.contains("redirect_uri=")
                || url.contains("returnUrl=")
                || url.endsWith(".shop.example/"));
    }

    private synchronized void clearCachedMetadata() {
        cachedMetadata = null;
    }

    /**
     * Each metadata callback calls this, so whichever callback completes the object last is the
     * one that stores it.
     */
    private synchronized void cacheMetadata(MetadataFromUrl metadataFromUrl) {
        if (metadataFromUrl.isComplete()) {
            this.cachedMetadata = metadataFromUrl;
        }
    }

    /**
     * Read without the monitor; returns null while a page is loading or while its title and image
     * are still incomplete.
     */
    public MetadataFromUrl getCachedMetadataFromUrl() {
        return cachedMetadata;
    }

    /**
     * Starts two asynchronous script evaluations that fill one shared object; the lock covers only
     * issuing them, not their callbacks, which arrive later on the UI thread.
     */
    private synchronized void fetchMetadata(String url) {
        cachedMetadata = null;

        MetadataFromUrl tmpMeta = new MetadataFromUrl(url);
        evaluateJavascript(MetadataFromUrl.getJScript("og:title"), value -> {
            // A missing meta tag comes back as the JSON text null, and null or empty results are
            // treated the same way, all becoming "". Otherwise '"Lip Balm"' decodes to Lip Balm.
            if (value == null || value.isEmpty() || value.equals("null")) {
                if (LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                    Log.w(TallaviaWebView.class.getSimpleName(), "No title found");
                }
                value = "";
            } else {
                // The result comes JSON-encoded, as a quoted and escaped string.
                value = new Gson().fromJson(value, String.class);
            }
            tmpMeta.setPageTitle(value);
            cacheMetadata(tmpMeta);
        });

        evaluateJavascript(MetadataFromUrl.getJScript("og:image"), value -> {
            if (value == null || value.isEmpty() || value.equals("null")) {
                if (LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                    Log.w(TallaviaWebView.class.getSimpleName(), "No image found");
                }
                value = "";
            } else {
                // The result comes JSON-encoded, as a quoted and escaped string.
                value = new Gson().fromJson(value, String.class);
            }
            tmpMeta.setImageUrl(value);
            cacheMetadata(tmpMeta);
        });
    }

    private boolean isDownloadUrl(String url) {
        return url.contains(".pdf")
                || url.contains(".ashx")
                || url.contains("DownloadDocument");
    }

    /**
     * Page-level callbacks: login checks, native-screen switching, animation start and stop, and
     * basket-change detection.
     */
    class PageClient extends WebViewClient {

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
            // On a 401 the login cookie is checked for the view's current URL, not the failing
            // request's URL.
            if (error.getStatusCode() == 401) {
                checkLoginCookie(view, view.getUrl());
            }

            String url = request.getUrl().toString();
            // Errors for logout or bundled asset URLs are swallowed instead of reaching default
            // handling.
            if (!isLogoutUrl(url) && !isAndroidAssetUrl(url)) {
                super.onReceivedHttpError(view, request, error);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                Log.i("TallaviaWebView", "onPageFinished " + url);
            }

            // Tells the bridge whether the page reached full progress; onPageCommitVisible reports
            // true unconditionally.
            boolean metaLoadFinished = (view.getProgress() == 100);

            // On content pages a normal finish triggers a cookie check. The finish right after a
            // relogin instead consumes the flag and resumes animations, unless the page is itself
            // a redirect.
            if (isTallaviaContentUrl(url)) {
                if (!reloginRequired.get()) {
                    checkLoginCookie(view, url);
                } else {
                    reloginRequired.set(false);
                    if (!isRedirectUrl(url)){
                        animationsManager.setIsSuspended(false);
                        animationsManager.notifyPageCommitVisible();
                    }
                }
            }

            pageLoadInProgress.set(false);
            // The bridge can receive onPageFinished twice per load, once from here and once from
            // onPageCommitVisible.
            bridge.onPageFinished(section, view, url, metaLoadFinished);

            // Redirect hops do not end the transition animation; only the page they lead to does.
            if (!isRedirectUrl(url)) {
                boolean isCurrentSectionUrl = isCurrentSectionUrl(url);

                animationsManager.notifyPageStopped(isCurrentSectionUrl);
            }
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);

            if (LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                Log.i("TallaviaWebView", "onPageCommitVisible " + url);
            }

            // compareAndSet lets exactly one call publish the event even if callbacks overlap.
            if (cookiesLoaded.compareAndSet(false, true)) {
                RxBus.INSTANCE.publish(new RxEventCookiesLoaded());
            }
            fetchMetadata(url);
            bridge.onPageFinished(section, view, url, true);
            pageLoadInProgress.set(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Without a URL nothing is reported, so pageLoadInProgress and the bridge are left as
            // they were.
            if (url == null) {
                return;
            }

            if (LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                Log.i("TallaviaWebView", "onPageStarted " + url);
            }

            // Runs the override check again, since this path can be reached without it; when the
            // bridge claims the URL, super and every later step are skipped.
            if (shouldOverrideUrlLoading(view, url)) {
                return;
            }
            // Terms pages leave the app for an external browser before pageLoadInProgress is
            // touched; the cast needs the view to be built with an Activity context.
            if (url.contains("/terms-and-conditions/")) {
                view.stopLoading();

                Util.openBrowserOrShowToast((Activity) getContext(), url);
                return;
            }

            pageLoadInProgress.set(true);

            // Here pageLoadInProgress has already been set true, unlike in the
            // terms-and-conditions branch above.
            if (url.contains(registrationTermsPage)) {
                view.stopLoading();
                bridge.showWebViewDialogFragment(url);
                return;
            }

            // Screen switching, animation and metadata reset apply only when this view's section
            // is current and the URL is not an IBS redirect; other loads are just reported.
            if (bridge.isCurrentSection(section) && !url.contains(ibsRedirectPath)) {
                // Download URLs skip screen switching, metadata reset and the bridge's
                // onPageStarted.
                if (isDownloadUrl(url)) {
                    super.onPageStarted(view, url, favicon);
                    return;
                }
                // The first matching asset name wins; the current go-back flag is passed through
                // so the screen animates in the right direction.
                if (url.contains("file:///android_asset/")) {
                    if (url.contains("internalnotifications.html")) {
                        bridge.showNotificationScreen(true, animationsManager.getGoBack());
                    } else if (url.contains("internalscanner.html")) {
                        bridge.showScannerScreen(true, animationsManager.getGoBack());
                    } else if (url.contains("internalmultipleproducts.html")) {
                        bridge.showMultipleProductsScreen(true, animationsManager.getGoBack());
                    } else if (url.contains("internalappsuite.html")) {
                        bridge.showAppSuiteScreen(true, animationsManager.getGoBack());
                    } else if (url.contains("internaldashboard.html")) {
                        bridge.showDashboardScreen(false, animationsManager.getGoBack());
                    } else if (url.contains("internalmypage.html")) {
                        bridge.showMyPageScreen(false, animationsManager.getGoBack());
                    } else if (url.contains("internalregistration.html")) {
                        bridge.showRegisterScreen(false, animationsManager.getGoBack());
                    }
                } else {
                    // Leaving for a web URL hides at most one native screen, checked in this
                    // order.
                    if (bridge.isNotificationScreenVisible()) {
                        bridge.hideNotificationScreen(true, animationsManager.getGoBack());
                    } else if (bridge.isScannerScreenVisible()) {
                        bridge.hideScannerScreen(true, animationsManager.getGoBack());
                    } else if (bridge.isAppSuiteScreenVisible()) {
                        bridge.hideAppSuiteScreen(true, animationsManager.getGoBack());
                    } else if (bridge.isDashboardVisible()) {
                        bridge.hideDashboardScreen(false, animationsManager.getGoBack());
                    } else if (bridge.isMyPageVisible()) {
                        bridge.hideMyPageScreen(false, animationsManager.getGoBack());
                    } else if (bridge.isRegisterPageVisible()) {
                        bridge.hideRegisterScreen(false, animationsManager.getGoBack());
                    }

                    // Starts the transition only if no spinner shows, the URL is not a basket
                    // removal, IBS redirect or login redirect, and the section is not the basket.
                    // The section's default URL animates only when going back.
                    if (!bridge.isSpinnerShowing() &&
                            !url.contains(removeBasketItemPath) &&
                            !url.contains(ibsRedirectPath) &&
                            (!isCurrentSectionUrl(url) || animationsManager.getGoBack()) &&
                            section != WebSection.S_BASKET &&
                            !isRedirectUrl(url)) {
                        animationsManager.notifyPageStarted();
                    }
                }

                super.onPageStarted(view, url, favicon);

                // Ensures getCachedMetadataFromUrl returns null until the next commit-visible
                // fetch fills it.
                clearCachedMetadata();
                bridge.onPageStarted(section, view, url);
            } else {
                super.onPageStarted(view, url, favicon);
                bridge.onPageStarted(section, view, url);
            }
        }

        private boolean isCurrentSectionUrl(String url) {

            return (url != null
                    && section != null
                    && sectionInteractor != null
                    && sectionInteractor.isUrlDefaultUrlForWebSection(url, section));
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            // Lowercased so the path checks ignore case. This runs off the UI thread for every
            // request, including background requests, and only observes them.
            final String url = request.getUrl().toString().toLowerCase();

            if(LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                Log.i("TallaviaWebView", "shouldInterceptRequest " + url);
            }
            if (url.contains("/addtobasket")
                    || url.contains("/addtoecataloguewishlist")
                    || url.contains("/addtoshoppingbagitemandcheckloyalty")
                    || url.contains("/updatebasketitem")
                    || url.contains("/updateshoppingbagitem")
                    || url.contains("/removebasketitem")
                    || url.contains("/removeshoppingbagitem")
                    || url.contains("/addorupdateshoppingbagitem")
                    || url.contains("/addofferitem")
                    || url.contains("/quick-order")) {
                // One event per matching request, so a single action that sends several such
                // requests publishes several events.
                RxBus.INSTANCE.publish(new RxEventBasketChanged());
            }

            // The request is not altered; super returns null, so WebView loads it normally.
            return super.shouldInterceptRequest(webView, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                Log.i("TallaviaWebView", "shouldOverrideUrlLoading " + url);
            }
            // Both overloads defer to the bridge; this one is also called directly from
            // onPageStarted.
            return bridge.shouldOverrideUrl(section, view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if(LegacyApp.INSTANCE.getAppBuildConfig().getDebug()) {
                Log.i("TallaviaWebView", "shouldOverrideUrlLoading " + url);
            }
            return bridge.shouldOverrideUrl(section, view, url);
        }

        @TargetApi(Build.VERSION_CODES.FROYO)
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Older error callback, filtered like the newer one below.
            if (!isLogoutUrl(failingUrl) && !isAndroidAssetUrl(failingUrl)) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            String failingUrl = request.getUrl().toString();
            if (!isLogoutUrl(failingUrl) && !isAndroidAssetUrl(failingUrl)) {
                super.onReceivedError(view, request, error);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // Hosts under either shop domain get fixed credentials; any other host falls to the
            // default, which cancels the request.
            if (host.toLowerCase().endsWith(TALLAVIA_DOMAIN.toString()) || host.toLowerCase().endsWith(TALLAVIA_RUSSIAN_DOMAIN.toString())) {
                handler.proceed("HTTP_AUTH_USER_PLACEHOLDER", "HTTP_AUTH_PASSWORD_PLACEHOLDER");

			} else {
				super.onReceivedHttpAuthRequest(view, handler, host, realm);
			}
		}

		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			// The user chooses in a dialog whether the load continues despite the certificate
			// error or is cancelled.
			Dialog.showSSLErrorDialog(getContext(), handler::proceed, handler::cancel);
		}

		private boolean isLogoutUrl(String url) {
			// Matches only the two capitalizations shown, so "/LOGOUT" is not treated as a logout
			// URL.
			return url.contains("/Logout") || url.contains("/logout");
		}

        private boolean isAndroidAssetUrl(String url) {
            return url.contains("file:///android_asset/");
        }

        /**
         * Animations are suspended before the asynchronous cookie read and resumed only if the
         * marker is found. Otherwise reloginRequired is set so the finish after relogin skips a
         * second check.
         */
        private void checkLoginCookie(WebView view, String url) {
            animationsManager.setIsSuspended(true);
            view.evaluateJavascript("document.cookie", s -> {
                if (!s.contains(LOGGED_IN_COOKIE)) {
                    reloginRequired.set(true);
                    bridge.reloginWebView(view, url);
                } else {
                    animationsManager.setIsSuspended(false);
                    animationsManager.notifyPageCommitVisible();
                }
            });
        }
    }

    /**
     * Routes window creation, file picking and media permissions through the bridge or the domain
     * check.
     */
    class ChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The bridge's return value tells WebView whether it will supply a new window through
            // resultMsg.
            return bridge.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @TargetApi(21)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            return bridge.showSelectedImageSourceDialog(valueCallback);
        }

        @TargetApi(21)
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Grants only the first requested resource whose name contains "VIDEO", such as video
            // capture, and only to shop origins. Any other resources in the same request are not
            // granted, and all other requests fall to the default, which denies.
            if (!isTallaviaOrigin(request.getOrigin())) {
                super.onPermissionRequest(request);
                return;
            }
            for (String permission : request.getResources()) {
                if (permission.contains("VIDEO")) {
                    request.grant(new String[] {permission});
                    return;
                }
            }
            super.onPermissionRequest(request);
        }

        /**
         * A null origin or hostless origin counts as foreign.
         */
        private boolean isTallaviaOrigin(Uri origin) {
            String host = origin == null ? null : origin.getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase();
            return host.endsWith(TALLAVIA_DOMAIN.toString())
                    || host.endsWith(TALLAVIA_RUSSIAN_DOMAIN.toString());
        }
    }
}
