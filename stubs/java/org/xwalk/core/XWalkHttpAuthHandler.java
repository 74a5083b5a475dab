// Stand-in for org.xwalk.core.XWalkHttpAuthHandler of Crosswalk (xwalk_core_library, not served by
// the registries reached here): answers a page's HTTP authentication request, here through the
// android.webkit handler.
package org.xwalk.core;

import android.webkit.HttpAuthHandler;

public class XWalkHttpAuthHandler {

    private final HttpAuthHandler handler;

    XWalkHttpAuthHandler(HttpAuthHandler handler) {
        this.handler = handler;
    }

    public void proceed(String username, String password) {
        handler.proceed(username, password);
    }

    public void cancel() {
        handler.cancel();
    }
}
