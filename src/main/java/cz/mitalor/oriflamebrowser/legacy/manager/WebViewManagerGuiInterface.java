/*
 * Lets the manager drive the visible UI. It can attach a WebView for a section, remove temporary
 * views, show and dismiss the loader, dialogs and toasts, and obtain the manager of each native
 * screen.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import android.webkit.WebView;

import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.AppSuiteManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.DashboardManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.MyPageManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.ScannerManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.TwoTabRegistrationManager;

/**
 * Callback methods to control UI
 */
public interface WebViewManagerGuiInterface {

    void addWebView(WebView webView, WebSection section);

    void removeTemporaryView(WebSection section);

    void onWebViewBackPressed();

    /**
     * Each getter returns the manager for one native screen, so the web view manager can reach
     * those screens through this interface alone.
     */
    TwoTabRegistrationManager getRegisterManager();

    AppSuiteManager getAppSuiteManager();

    MyPageManager getMyPageManager();

    DashboardManager getDashboardManager();

    NotificationManager getNotificationManager();

    ScannerManager getScannerManager();

    MultiProductManager getMultiProductManager();

    void showWebViewDialogFragment(String url);

    void showLoader();

    void dismissLoader();

    void showMyPageTools();

    void showCredentialsErrorDialog();

    /**
     * Both methods take an int rather than text, and the implementer decides what that number
     * refers to.
     */
    void showConnectionErrorDialog(int connectionErrorText);

    void showToast(int errorText);
}
