/*
 * A WebView whose user agent is the default string plus a space and Constants.USER_AGENT_SUFFIX.
 * Both constructors set it, so XML-inflated and code-built views match.
 */
package cz.mitalor.initialscreens.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import cz.mitalor.initialscreens.util.Constants;

public class CustomAgentWebView extends WebView {
    public CustomAgentWebView(Context context) {
        super(context);
        appendUserAgentSuffix();
    }

    public CustomAgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appendUserAgentSuffix();
    }

    private void appendUserAgentSuffix() {
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " " + Constants.USER_AGENT_SUFFIX);
    }
}
