/*
 * Calls a web-view manager makes on the screen that hosts it. These cover adding a WebView for a
 * section and removing a temporary one, showing and dismissing the loader, and toasts and error
 * dialogs by string resource. Getters return the managers for the scanner, augmented reality,
 * notification, app suite and multi-product screens.
 */
package cz.mitalor.oriflamebrowser.manager;

import android.webkit.WebView;

import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityManager;
import cz.mitalor.oriflamebrowser.camera.multiproduct.MultiProductManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.AppSuiteManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.ScannerManager;

/**
 * Internal interface for WebViewManager, using for communication between WebViewManager and WebView GUI (Activity / Fragment).
 */
public interface WebViewManagerGuiInterface {
    /**
     * Places a WebView on screen tied to a WebSection, which removeTemporaryView later uses to
     * find it.
     */
    void addWebView(WebView webView, WebSection webSection);

    void removeTemporaryView(WebSection webSection);

    void showMyPageTools();

    void showLoader();

    void dismissLoader();

    void showToast(int stringResource);

    /**
     * Takes a string resource id for the message; the credentials dialog takes none.
     */
    void showConnectionErrorDialog(int messageRes);

    void showCredentialsErrorDialog();

    void onWebViewBackPressed();

    ScannerManager getScannerManager();

    AugmentedRealityManager getAugmentedRealityManager();

    NotificationManager getNotificationManager();

    AppSuiteManager getAppSuiteManager();

    MultiProductManager getMultiProductManager();
}
