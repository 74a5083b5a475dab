// Stand-in for org.xwalk.core.XWalkCookieManager of Crosswalk (xwalk_core_library, not served by
// the registries reached here): the web views' cookie store, here android.webkit's.
package org.xwalk.core;

import android.webkit.CookieManager;

public class XWalkCookieManager {

    private final CookieManager cookieManager = CookieManager.getInstance();

    public void removeAllCookie() {
        cookieManager.removeAllCookies(null);
    }

    public void setAcceptCookie(boolean accept) {
        cookieManager.setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        cookieManager.setCookie(url, value);
    }

    public void flushCookieStore() {
        cookieManager.flush();
    }
}
