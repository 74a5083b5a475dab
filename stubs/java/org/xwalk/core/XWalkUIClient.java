// Stand-in for org.xwalk.core.XWalkUIClient of Crosswalk (xwalk_core_library, not served by the
// registries reached here): the page-event callbacks that the oldest version's login page overrides.
package org.xwalk.core;

public class XWalkUIClient {

    public XWalkUIClient(XWalkView view) {
    }

    public void onPageLoadStarted(XWalkView view, String url) {
    }
}
