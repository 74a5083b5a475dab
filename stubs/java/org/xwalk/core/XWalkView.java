// Stand-in for org.xwalk.core.XWalkView of Crosswalk (xwalk_core_library, a retired engine that the
// registries reached here don't serve): the web view of the oldest version's login page. Plain: an
// android.webkit.WebView that hands its page events to the XWalk clients set on it.
package org.xwalk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class XWalkView extends WebView {

    private XWalkUIClient uiClient;
    private XWalkResourceClient resourceClient;
    private final XWalkNavigationHistory navigationHistory = new XWalkNavigationHistory(this);

    public XWalkView(Context context) {
        super(context);
        init();
    }

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return resourceClient != null && resourceClient.shouldOverrideUrlLoading(XWalkView.this, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (uiClient != null) {
                    uiClient.onPageLoadStarted(XWalkView.this, url);
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                if (resourceClient != null) {
                    resourceClient.onReceivedHttpAuthRequest(XWalkView.this, new XWalkHttpAuthHandler(handler), host, realm);
                } else {
                    handler.cancel();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                if (resourceClient != null) {
                    resourceClient.onReceivedSslError(XWalkView.this, value -> {
                        if (Boolean.TRUE.equals(value)) {
                            handler.proceed();
                        } else {
                            handler.cancel();
                        }
                    }, error);
                } else {
                    handler.cancel();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (resourceClient != null) {
                    resourceClient.onProgressChanged(XWalkView.this, newProgress);
                }
            }
        });
    }

    public void setUIClient(XWalkUIClient client) {
        uiClient = client;
    }

    public void setResourceClient(XWalkResourceClient client) {
        resourceClient = client;
    }

    /**
     * Loads the URL, or the given content with the URL as its base when the content is not null.
     */
    public void load(String url, String content) {
        getSettings().setSupportMultipleWindows(XWalkPreferences.getValue(XWalkPreferences.SUPPORT_MULTIPLE_WINDOWS));
        getSettings().setJavaScriptCanOpenWindowsAutomatically(XWalkPreferences.getValue(XWalkPreferences.JAVASCRIPT_CAN_OPEN_WINDOW));
        if (content == null) {
            loadUrl(url);
        } else {
            loadDataWithBaseURL(url, content, "text/html", "UTF-8", null);
        }
    }

    public XWalkNavigationHistory getNavigationHistory() {
        return navigationHistory;
    }

    public void onShow() {
        onResume();
    }

    public void onHide() {
        // WebView.onPause keeps JavaScript timers running, while Crosswalk's onHide pauses them,
        // along with layout, for all its views.
        onPause();
    }

    public void onDestroy() {
        destroy();
    }
}
