/*
 * A WebView whose two constructors run the same setup. Each appends an app tag with the build
 * version to the default user agent, enables JavaScript and content access, and accepts cookies.
 * It also points the app cache path at the context's cache directory.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;

import cz.mitalor.app.model.LegacyAppBuildConfig;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;

public class CustomAgentWebView extends WebView {

    public CustomAgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyWebSettings();
        setCacheDir(context);
    }

    public CustomAgentWebView(Context context) {
        super(context);
        applyWebSettings();
        setCacheDir(context);
    }

    private void setCacheDir(Context context) {
        getSettings().setAppCachePath(context.getCacheDir().getPath());
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void applyWebSettings() {
        // The build config is read from the LegacyApp singleton, so the app must be initialised
        // before this view is constructed.
        final LegacyAppBuildConfig buildConfig = LegacyApp.INSTANCE.getAppBuildConfig();
        // For example, versionName "2.1" and versionCode 45 give "BeautyAppV3 Android ga-OriApp
        // 2.1 (45)".
        final String customAgent = "BeautyAppV3 Android "
                + "ga-OriApp " + buildConfig.getVersionName() + " (" + buildConfig.getVersionCode() + ")";

        // The tag is appended to the current agent, not written over it. Because this method is
        // public, calling it again adds the tag a second time.
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " " + customAgent);
        getSettings().setAllowContentAccess(true);
        getSettings().setJavaScriptEnabled(true);
        // CookieManager is a process-wide singleton, so this setting applies to every WebView, not
        // just this one.
        CookieManager.getInstance().setAcceptCookie(true);
    }

}
