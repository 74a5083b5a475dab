/*
 * The outward control surface of the WebView manager: navigation, reload, login and logout,
 * section switching, URL and title queries, and lifecycle forwarding.
 */
package cz.mitalor.oriflamebrowser.legacy.manager;

import android.content.Intent;
import android.os.Bundle;

import cz.mitalor.oriflamebrowser.legacy.manager.view.TallaviaWebView;

/**
 * Main methods to control the WebView
 */
public interface WebViewManagerInterface {

    TallaviaWebView getCurrentWebView();

    WebSection getCurrentSection();

    void registerWebViewForSection(TallaviaWebView webView, WebSection webSection);

    void share();

    void editProfile();

    void goBack();

    void goForward();

    boolean tryToGoBack();

    void reload();

    void continueAfterLogin();

    void relogin();

    void logout();

    void reloadNativeECTabs();

    void reloadNativeRegistrationTab();

    void onNotificationClicked(String notification);

    void discardUploadCallback();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void switchToSection(WebSection section, boolean restoreUrl);

    void switchToSectionAndLoadItsDefaultUrl(WebSection section);

    void openUrlInCurrentSection(String url);

    void openUrlInCurrentSection(String url, boolean restoreUrl);

    String getPageUrl();

    String getPageTitle();

    /**
     * These six methods carry the names and arguments of Android activity lifecycle callbacks, so
     * an activity can forward each one as it happens. onActivityResult above likewise takes the
     * three values of an activity result.
     */
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
