/*
 * WebView base class that both constructors configure the same way. It appends a fixed token to
 * the platform's default user agent, enables JavaScript and content access, accepts cookies, and
 * points the app cache path at the application's cache directory.
 */
package cz.mitalor.oriflamebrowser.manager.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class CustomAgentWebView extends WebView {
    private static final String USER_AGENT_SUFFIX = " BeautyAppV3 3.8.9 (30080090)";

    public CustomAgentWebView(Context context) {
        super(context);
        setUserAgent();
        setCacheDir(context);
    }

    public CustomAgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUserAgent();
        setCacheDir(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUserAgent() {
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " " + USER_AGENT_SUFFIX);

        getSettings().setAllowContentAccess(true);

        getSettings().setJavaScriptEnabled(true);

        // CookieManager.getInstance() is a process-wide singleton, so this switch affects every
        // WebView in the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /**
     * Uses the Context passed to the constructor; its cache directory becomes the app-cache
     * location that subclasses may enable.
     */
    private void setCacheDir(Context context) {       
        getSettings().setAppCachePath(context.getCacheDir().getPath());
    }

}
