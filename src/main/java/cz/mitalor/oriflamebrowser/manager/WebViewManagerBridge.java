/*
 * Declares the calls a web-view manager makes back into its hosting screen. It covers per-section
 * URL override decisions, message dialogs, the file-chooser hand-off and new-window requests,
 * along with back handling and sharing. Five native overlays each get a show method, a hide method
 * and a visibility query. Each show and hide takes an animate flag and a second flag naming the
 * icon that caused the change. It also inherits the URL interception contract of UrlInterceptor.
 */
package cz.mitalor.oriflamebrowser.manager;

import android.net.Uri;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cz.mitalor.oriflamebrowser.manager.interceptor.UrlInterceptor;

/**
 * Internal interface for WebViewManager, using for communication between
 * WebViewManager and WebView GUI (Activity / Fragment).
 */
public interface WebViewManagerBridge extends UrlInterceptor {
    /**
     * Gets the section along with the WebView and URL, so a decision can differ per section.
     */
    boolean shouldOverrideUrl(WebSection section, WebView view, String url);

    void showWebViewDialogFragment(String message);

    boolean isSpinnerShowing();

    void onBackPressed();

    /**
     * Receives the Uri array callback that WebChromeClient uses for file choosing.
     */
    boolean showSelectedImageSourceDialog(ValueCallback<Uri[]> uploadCallback);

    /**
     * Mirrors WebChromeClient's new-window hook, carrying the dialog and user-gesture flags and
     * the result Message.
     */
    boolean onCreteWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message);

    void hideNotificationScreen(boolean animate, boolean fromNotificationIcon);

    void showNotificationScreen(boolean animate, boolean fromNotificationIcon);

    boolean isNotificationScreenVisible();

    void showScannerScreen(boolean animate, boolean fromNotificationIcon);

    void hideScannerScreen(boolean animate, boolean fromNotificationIcon);

    boolean isScannerScreenVisible();

    void showAppSuiteScreen(boolean animate, boolean fromNotificationIcon);

    void hideAppSuiteScreen(boolean animate, boolean fromNotificationIcon);

    void hideAugmentedRealityScreen(boolean animate, boolean fromAugmentedRealityIcon);

    void showAugmentedRealityScreen(boolean animate, boolean fromAugmentedRealityIcon);

    boolean isAugmentedRealityScreenVisible();

    void hideMultipleProductsScreen(boolean animate, boolean fromAugmentedRealityIcon);

    void showMultipleProductsScreen(boolean animate, boolean fromAugmentedRealityIcon);

    boolean isMultipleProductsScreenVisible();

    boolean isAppSuiteScreenVisible();

    /**
     * Lets the manager check a section against the one the screen currently shows.
     */
    boolean isCurrentSection(WebSection section);

    void share();
}
