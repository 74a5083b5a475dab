/*
 * Declares the calls a WebView's client code makes back into its manager: window creation, URL
 * overriding, the file chooser, back presses, sharing, and showing, hiding and querying each
 * native screen. Because it extends UrlInterceptor, an implementer also takes on that interface's
 * URL handling.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import android.net.Uri;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cz.mitalor.oriflamebrowser.legacy.manager.interceptor.UrlInterceptor;

/**
 * Web view manager callback methods used by the WebView
 */
public interface WebViewManagerBridge extends UrlInterceptor {

    /**
     * Takes the same arguments and return type as WebChromeClient's onCreateWindow, so a chrome
     * client can pass that call straight through.
     */
    boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    boolean isSpinnerShowing();

    boolean shouldOverrideUrl(WebSection loadedSection, WebView view, String url);

    /**
     * Receives the ValueCallback of Uri arrays that a WebView file chooser supplies, and returns a
     * boolean to the caller.
     */
    boolean showSelectedImageSourceDialog(ValueCallback<Uri[]> filePathCallback);

    void onBackPressed();

    boolean isMultipleProductsScreenVisible();

    void showWebViewDialogFragment(String url);

    void share();

    /**
     * Each native screen follows one pattern: a show, a hide and an is-visible query, with two
     * boolean flags passed unchanged to the implementation. The register screen names its flags
     * switchTabNicely and showPrevious instead.
     */
    void hideAppSuiteScreen(boolean showPreviousScreen, boolean addToHistory);

    void showAppSuiteScreen(boolean showPreviousScreen, boolean addToHistory);

    boolean isAppSuiteScreenVisible();

    void hideRegisterScreen(boolean switchTabNicely, boolean showPrevious);

    void showRegisterScreen(boolean switchTabNicely, boolean showPrevious);

    boolean isRegisterPageVisible();

    void hideScannerScreen(boolean showPreviousScreen, boolean addToHistory);

    void showScannerScreen(boolean showPreviousScreen, boolean addToHistory);

    boolean isScannerScreenVisible();

    void hideMyPageScreen(boolean showPreviousScreen, boolean addToHistory);

    void showMyPageScreen(boolean showPreviousScreen, boolean addToHistory);

    boolean isMyPageVisible();

    void hideDashboardScreen(boolean showPreviousScreen, boolean addToHistory);

    void showDashboardScreen(boolean showPreviousScreen, boolean addToHistory);

    boolean isDashboardVisible();

    void hideNotificationScreen(boolean showPreviousScreen, boolean addToHistory);

    void showNotificationScreen(boolean showPreviousScreen, boolean addToHistory);

    boolean isNotificationScreenVisible();

    boolean isCurrentSection(WebSection section);

    void hideMultipleProductsScreen(boolean showPreviousScreen, boolean addToHistory);

    void showMultipleProductsScreen(boolean showPreviousScreen, boolean addToHistory);
}
