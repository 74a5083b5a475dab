/*
 * Inputs an Activity or Fragment sends to a web-view manager. They include the lifecycle callbacks
 * and onActivityResult, login, logout and profile actions, and registering a WebView for a
 * section. Navigation covers URLs, sections, history, reload and share, plus queries for the
 * current view, section, page URL and title.
 */
package cz.mitalor.oriflamebrowser.manager;

import android.content.Intent;
import android.os.Bundle;

import cz.mitalor.oriflamebrowser.manager.view.TallaviaWebView;

/**
 * Interface for WebViewManager inputs. Can be used when interacting with WebViewManager in Activity
 * or Fragment.
 */
public interface WebViewManagerInterface {
    TallaviaWebView getCurrentWebView();

    WebSection getCurrentSection();

    void onStart();

    void onCreate(Bundle savedInstanceState);

    void logout();

    void relogin();

    void editProfile();

    void continueAfterLogin();

    void onStop();

    void onPause();

    void onResume();

    /**
     * Binds a TallaviaWebView to a section so later section switches can target it.
     */
    void registerWebViewForSection(TallaviaWebView webView, WebSection webSection);

    boolean tryToGoBack();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void discardUploadCallback();

    void onNotificationClicked(String url);

    void openUrlInCurrentSection(String urlToOpen);

    /**
     * The overload without the flag has no history choice of its own.
     */
    void openUrlInCurrentSection(String urlToOpen, boolean addToHistory);

    void switchToSection(WebSection section, boolean addToHistory);

    void switchToSectionAndLoadItsDefaultUrl(WebSection section);

    void goBack();

    void goForward();

    void reload();

    void share();

    String getPageUrl();

    String getPageTitle();
}
